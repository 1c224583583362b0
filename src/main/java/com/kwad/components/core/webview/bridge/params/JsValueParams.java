package com.kwad.components.core.webview.bridge.params;

import com.kwad.sdk.core.response.base.ResponseModel;

/**
 * ResponseModel record of one int value, which is zero until set.
 */
public class JsValueParams extends ResponseModel {
    public int value;
}
