/*
 * Holds a creative id as a long in nested model b.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class al {
    public static class b extends ResponseModel {
        public long creativeId;
    }
}
