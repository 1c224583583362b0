/*
 * Holds one data string in the nested Params model.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class WebViewDataHandler {
    public static class Params extends ResponseModel {
        public String data;
    }
}
