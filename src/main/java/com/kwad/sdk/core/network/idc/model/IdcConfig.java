/*
 * Declares an empty ResponseModel, so its JSON handling comes from the converter registered for
 * it.
 */
package com.kwad.sdk.core.network.idc.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class IdcConfig extends ResponseModel {
}
