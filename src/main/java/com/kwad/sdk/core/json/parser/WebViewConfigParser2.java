/*
 * Converts a web-view config model that holds one int field to and from JSON under a decoded key.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.config.model.WebViewConfig;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewConfigParser2 implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((WebViewConfig) jsonModel, jSONObject);
    }
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((WebViewConfig) jsonModel, jsonObject);
    }
    private static void fillFromJson(WebViewConfig webViewConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Missing or non-numeric values read as 0, and a null object leaves the value unchanged.
        webViewConfig.value = jSONObject.optInt(StringDecoder.decode(""));
    }
    private static JSONObject writeToJson(WebViewConfig webViewConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is omitted because the reader already yields 0 for an absent key, so a round trip
        // keeps the value.
        if (webViewConfig.value != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewConfig.value);
        }
        return jSONObject;
    }
}
