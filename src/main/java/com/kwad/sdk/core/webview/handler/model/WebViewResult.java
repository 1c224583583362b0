/*
 * A response model carrying an integer error code, an error message and a WebViewRectInfo
 * rectangle.
 */
package com.kwad.sdk.core.webview.handler.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class WebViewResult extends ResponseModel {
    public int errorCode;
    public String errorMsg;
    public WebViewRectInfo rectInfo;
}
