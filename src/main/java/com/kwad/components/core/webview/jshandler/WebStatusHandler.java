/*
 * Holds one int status in the nested WebStatusResult model.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class WebStatusHandler {
    public static class WebStatusResult extends ResponseModel {
        public int status;
    }
}
