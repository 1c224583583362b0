/*
 * Only groups JsResultInfo, a ResponseModel record of two ints, type and resultCode.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class JsResultHandler {
    public static class JsResultInfo extends ResponseModel {
        public int type;
        public int resultCode;
    }
}
