package com.kwad.components.core.webview.bridge.model;

import com.kwad.sdk.core.response.base.ResponseModel;

/**
 * ResponseModel record of two button-visibility flags, an int showTime and a long lastUpdateTime.
 */
public class WebViewFlagsData extends ResponseModel {
    public boolean showCloseButton;
    public boolean showSkipButton;
    public int showTime;
    public long lastUpdateTime;
}
