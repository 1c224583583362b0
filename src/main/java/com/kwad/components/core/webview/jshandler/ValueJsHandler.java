/*
 * Holds one int value in the nested JsHandlerParams model.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class ValueJsHandler {
    public static class JsHandlerParams extends ResponseModel {
        public int value;
    }
}
