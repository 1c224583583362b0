/*
 * Holds one data string in nested model a.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class i {
    public static class a extends ResponseModel {
        public String data;
    }
}
