/*
 * Only groups JsStatusParams, a ResponseModel record of two ints, id and status.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class JsStatusHandler {
    public static class JsStatusParams extends ResponseModel {
        public int id;
        public int status;
    }
}
