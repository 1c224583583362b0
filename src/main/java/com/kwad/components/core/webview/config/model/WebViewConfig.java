package com.kwad.components.core.webview.config.model;

import com.kwad.sdk.core.response.base.ResponseModel;

/**
 * ResponseModel record of one int value; bridge.model.WebViewConfig extends it.
 */
public class WebViewConfig extends ResponseModel {
    public int value;
}
