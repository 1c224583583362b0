/*
 * A response model pairing a string key with an int value.
 */
package com.kwad.sdk.ranger.data.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class KeyValueInfo extends ResponseModel {
    public String key;
    public int value;
}
