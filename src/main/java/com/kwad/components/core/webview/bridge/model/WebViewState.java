package com.kwad.components.core.webview.bridge.model;

import com.kwad.sdk.core.response.base.ResponseModel;

/**
 * ResponseModel record of an enabled flag plus two ints, type and state.
 */
public class WebViewState extends ResponseModel {
    public boolean enabled;
    public int type;
    public int state;
}
