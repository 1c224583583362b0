/*
 * Only groups WebViewErrorInfo, a ResponseModel record of status, errorCode and errorMsg.
 */
package com.kwad.components.core.webview.bridge.handler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class WebViewErrorHandler {
    public static class WebViewErrorInfo extends ResponseModel {
        public int status;
        public int errorCode;
        public String errorMsg;
    }
}
