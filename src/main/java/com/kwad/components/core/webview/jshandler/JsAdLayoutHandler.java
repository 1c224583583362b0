/*
 * Only groups JsAdLayoutParams, a plain width and height holder that is not a ResponseModel.
 */
package com.kwad.components.core.webview.jshandler;

public final class JsAdLayoutHandler {
    public static final class JsAdLayoutParams {
        public int width;
        public int height;
    }
}
