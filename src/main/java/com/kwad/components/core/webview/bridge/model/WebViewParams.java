package com.kwad.components.core.webview.bridge.model;

import com.kwad.sdk.core.response.base.ResponseModel;

/**
 * ResponseModel record of two Strings, a url and a packageName.
 */
public class WebViewParams extends ResponseModel {
    public String url;
    public String packageName;
}
