package com.kwad.components.core.webview.bridge.model;

import com.kwad.sdk.core.response.base.ResponseModel;

/**
 * ResponseModel record of one boolean flag, which is false until set.
 */
public class WebViewFlag extends ResponseModel {
    public boolean flag;
}
