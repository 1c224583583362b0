/*
 * A model that holds a single string, playableExtraData.
 */
package com.kwad.components.core.webview.jshandler.ad;

import com.kwad.sdk.core.response.base.ResponseModel;

public class AdJsHandlerParams extends ResponseModel {
    public String playableExtraData;
}
