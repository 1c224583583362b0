package com.kwad.components.core.webview.js.model;

import com.kwad.sdk.core.response.base.ResponseModel;

/**
 * ResponseModel record of one boolean value; bridge.model.JsBoolParams extends it.
 */
public class JsBoolParams extends ResponseModel {
    public boolean value;
}
