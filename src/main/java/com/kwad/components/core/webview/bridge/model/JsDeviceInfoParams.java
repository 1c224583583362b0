/*
 * ResponseModel record of screen width and height, both zero until set.
 */
package com.kwad.components.core.webview.bridge.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class JsDeviceInfoParams extends ResponseModel {
    public int screenWidth;
    public int screenHeight;
}
