/*
 * Wraps the single string field of a WebViewString in a JSONObject and reads it back. parseJson
 * and toJson cast the JsonModel to WebViewString and call the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.bridge.model.WebViewString;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewStringJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readStringField((WebViewString) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeStringField((WebViewString) model, json);
    }

    /**
     * Does nothing for a null json; a missing key gives an empty string.
     */
    private static void readStringField(WebViewString webViewString, JSONObject json) {
        if (json != null) {
            webViewString.value = json.optString(StringDecoder.decode(""));
            // optString yields "null" for a JSON null value
            if (JSONObject.NULL.toString().equals(webViewString.value)) {
                webViewString.value = "";
            }
        }
    }

    /**
     * Returns target, or a new object when target is null, and adds the key only for a non-empty
     * value, so a null value and "" both read back as "".
     */
    private static JSONObject writeStringField(WebViewString webViewString, JSONObject target) {
        JSONObject json = target;
        if (target == null) {
            json = new JSONObject();
        }
        if (!(webViewString.value == null || webViewString.value.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewString.value);
        }
        return json;
    }
}
