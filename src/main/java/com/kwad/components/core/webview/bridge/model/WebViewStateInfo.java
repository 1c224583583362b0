package com.kwad.components.core.webview.bridge.model;

import com.kwad.sdk.core.response.base.ResponseModel;

/**
 * ResponseModel record of an int state and a hasError flag.
 */
public class WebViewStateInfo extends ResponseModel {
    public int state;
    public boolean hasError;
}
