package com.kwad.components.core.webview.card.model;

import com.kwad.sdk.core.response.base.ResponseModel;

/**
 * ResponseModel record of an error's source, code and reason, plus an int loadType.
 */
public class WebErrorResult extends ResponseModel {
    public String source;
    public int errorCode;
    public String errorReason;
    public int loadType;
}
