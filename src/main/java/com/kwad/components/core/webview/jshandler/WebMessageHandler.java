/*
 * Holds one message string in the nested MessageInfo model.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class WebMessageHandler {
    public static class MessageInfo extends ResponseModel {
        public String message;
    }
}
