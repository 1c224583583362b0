/*
 * Holds three int fields, Vh, Vi and LA, in nested model b.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class g {
    public static class b extends ResponseModel {
        public int Vh;
        public int Vi;
        public int LA;
    }
}
