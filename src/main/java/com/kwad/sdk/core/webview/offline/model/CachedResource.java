package com.kwad.sdk.core.webview.offline.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class CachedResource extends ResponseModel {
    public int status;
    public String contentEncoding;
    public String contentType;
    public String location;
    public HttpResponseDetail detail;
}
