package com.kwad.components.core.webview.bridge.model;

import com.kwad.sdk.core.response.base.ResponseModel;

/**
 * ResponseModel record of one int count, which is zero until set.
 */
public class WebViewCounter extends ResponseModel {
    public int count;
}
