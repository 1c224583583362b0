/*
 * Holds an int status and an error message string in nested model a.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class ap {
    public static class a extends ResponseModel {
        public int status;
        public String errorMsg;
    }
}
