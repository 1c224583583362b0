/*
 * ResponseModel record holding a single String, message, which is null until set.
 */
package com.kwad.components.core.webview.bridge.model;

import com.kwad.sdk.core.response.base.ResponseModel;

public class MessageData extends ResponseModel {
    public String message;
}
