package com.kwad.components.core.webview.hybrid.model;

import com.kwad.sdk.core.response.base.ResponseModel;

/**
 * ResponseModel record of one int status; JsTkHandler.PageStatus and bridge.model.WebViewStatus
 * both extend it.
 */
public class WebViewStatus extends ResponseModel {
    public int status;
}
