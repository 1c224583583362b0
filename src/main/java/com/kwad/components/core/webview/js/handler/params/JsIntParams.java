package com.kwad.components.core.webview.js.handler.params;

import com.kwad.sdk.core.response.base.ResponseModel;

/**
 * ResponseModel record of one int value, which is zero until set.
 */
public class JsIntParams extends ResponseModel {
    public int value;
}
