/*
 * Only groups JsHandlerParams, a ResponseModel record of a flag, a message and a code, plus a
 * nested JsCallResult that is null until set.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;
import com.kwad.sdk.core.webview.bridge.model.JsCallResult;

public class JsParamsHandler {
    public static class JsHandlerParams extends ResponseModel {
        public boolean enabled;
        public String message;
        public int code;
        public JsCallResult result;
    }
}
