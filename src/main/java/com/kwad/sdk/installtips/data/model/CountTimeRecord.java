/*
 * A response model pairing a long time value with an integer count.
 */
package com.kwad.sdk.installtips.data.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class CountTimeRecord extends ResponseModel {
    public long time;
    public int count;
}
