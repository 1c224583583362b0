package com.kwad.components.core.webview.card.model;

import com.kwad.sdk.core.response.base.ResponseModel;

/**
 * ResponseModel record of a loadType plus success and cached flags.
 */
public class WebResult extends ResponseModel {
    public int loadType;
    public boolean success;
    public boolean cached;
}
