/*
 * A response model with body content as a string, plus its content type, encoding and charset.
 */
package com.kwad.sdk.core.webview.offline.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class HttpResponseDetail extends ResponseModel {
    public String content;
    public String contentType;
    public String encoding;
    public String charset;
}
