/*
 * Only groups JsFlagParams, a ResponseModel record of a boolean flag and an int value.
 */
package com.kwad.components.core.webview.bridge.handler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class JsFlagHandler {
    public static class JsFlagParams extends ResponseModel {
        public boolean flag;
        public int value;
    }
}
