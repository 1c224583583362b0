/*
 * Converts the single int status of a WebViewStatus to and from JSON, with parseJson and toJson
 * casting the model and delegating to private helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.hybrid.model.WebViewStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewStatusJsonParser implements JsonConverter {
    private static void applyJson(WebViewStatus webViewStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric key reads as 0.
        webViewStatus.status = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject buildJson(WebViewStatus webViewStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A status of 0 is not written and parses back as 0. A passed-in object keeps any earlier
        // value under that key.
        if (webViewStatus.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewStatus.status);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        applyJson((WebViewStatus) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((WebViewStatus) jsonModel, jSONObject);
    }
}
