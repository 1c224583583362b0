/*
 * Maps the status, error code and message of WebViewErrorInfo to and from a JSONObject for the
 * JsonConverter interface. parseJson and toJson cast the model and delegate to the private reader
 * and writer below.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.bridge.handler.WebViewErrorHandler.WebViewErrorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewErrorInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readWebViewErrorInfo((WebViewErrorInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeWebViewErrorInfo((WebViewErrorInfo) jsonmodel, jsonobject);
    }

    /**
     * A null object leaves the model as it was; otherwise all three fields are overwritten, and
     * absent keys give 0 or an empty message.
     */
    private static void readWebViewErrorInfo(WebViewErrorInfo webviewerrorinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        webviewerrorinfo.status = jsonobject.optInt(StringDecoder.decode(""));
        webviewerrorinfo.errorCode = jsonobject.optInt(StringDecoder.decode(""));
        webviewerrorinfo.errorMsg = jsonobject.optString(StringDecoder.decode(""));
        // optString renders a JSON null as the text "null", which becomes an empty message here so
        // callers never see that literal.
        if (JSONObject.NULL.toString().equals(webviewerrorinfo.errorMsg)) {
            webviewerrorinfo.errorMsg = "";
        }

    }

    private static JSONObject writeWebViewErrorInfo(WebViewErrorInfo webviewerrorinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (webviewerrorinfo.status != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), webviewerrorinfo.status);
        }
        if (webviewerrorinfo.errorCode != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), webviewerrorinfo.errorCode);
        }
        // Zero codes and empty or null messages are left out to mirror the reader's defaults, so
        // they read back the same.
        if (webviewerrorinfo.errorMsg != null && !webviewerrorinfo.errorMsg.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), webviewerrorinfo.errorMsg);
        }
        return jsonobject;
    }
}
