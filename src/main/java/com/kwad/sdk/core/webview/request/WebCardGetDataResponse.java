/*
 * A response model whose single field holds the response body text that CardDataLoader read.
 */
package com.kwad.sdk.core.webview.request;

import com.kwad.sdk.core.response.model.ResponseModel;

public class WebCardGetDataResponse extends ResponseModel {
    public String data;
}
