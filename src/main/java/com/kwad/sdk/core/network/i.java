/*
 * Holds a request's URL, host and HTTP status code, plus three more fields, as a ResponseModel, so
 * it converts to and from JSON through its registered converter.
 */
package com.kwad.sdk.core.network;

import com.kwad.sdk.core.response.base.ResponseModel;

public class i extends ResponseModel {
    public String url;
    public String host;
    public int httpCode;
    public String asO;
    public int asP;
    public String asQ;
}
