/*
 * Holds one value string in the nested JsParam model.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class WebViewJsHandler {
    public static class JsParam extends ResponseModel {
        public String value;
    }
}
