package com.kwad.components.core.webview.bridge.model;

import com.kwad.sdk.core.response.base.ResponseModel;

/**
 * ResponseModel record of one int value; WebViewPayload extends it.
 */
public class WebViewIntValue extends ResponseModel {
    public int value;
}
