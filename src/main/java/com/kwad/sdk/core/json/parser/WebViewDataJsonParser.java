/*
 * Copies the single string field of a WebViewData to and from a JSONObject for the JsonConverter
 * interface. The public overrides cast the model and delegate to private static helpers. A missing
 * key, a JSON null and an empty string all end up as "" on the model. toJson writes nothing for
 * null or empty data.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.bridge.model.WebViewData;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewDataJsonParser implements JsonConverter {
    private static void parseFields(WebViewData webViewData, JSONObject json) {
        // A null object leaves the data as it was.
        if (json == null) {
            return;
        }
        webViewData.data = json.optString(StringDecoder.decode(""));
        // optString returns the text of JSONObject.NULL for a JSON null value; this resets it to
        // "".
        if (JSONObject.NULL.toString().equals(webViewData.data)) {
            webViewData.data = "";
        }
    }

    private static JSONObject toJson(WebViewData webViewData, JSONObject json) {
        // A supplied object is filled in place and returned.
        if (json == null) {
            json = new JSONObject();
        }
        if (webViewData.data != null && !webViewData.data.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewData.data);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseFields(JsonModel jsonModel, JSONObject json) {
        parseFields((WebViewData) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((WebViewData) jsonModel, json);
    }
}
