package com.kwad.components.core.webview.bridge.model;

import com.kwad.sdk.core.response.base.ResponseModel;

/**
 * ResponseModel record of one String, data, which is null until set.
 */
public class WebViewData extends ResponseModel {
    public String data;
}
