/*
 * Only groups CreativeStyle, a ResponseModel record of a long creativeId and an int adStyle.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class CreativeStyleHandler {
    public static class CreativeStyle extends ResponseModel {
        public long creativeId;
        public int adStyle;
    }
}
