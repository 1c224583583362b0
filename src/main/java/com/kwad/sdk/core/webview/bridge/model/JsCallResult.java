/*
 * An empty response model that carries only what the base ResponseModel provides.
 */
package com.kwad.sdk.core.webview.bridge.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class JsCallResult extends ResponseModel {
}
