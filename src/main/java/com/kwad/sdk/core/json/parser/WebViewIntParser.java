/*
 * Converts a WebViewIntValue's single int value to and from JSON. When the key is missing, parsing
 * falls back to a default decoded from a string; writing always stores the value.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewIntValue;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.zenvafen.ice.ads.StringDecoder;

import org.json.JSONObject;

public final class WebViewIntParser
        implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseJson((WebViewIntValue) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((WebViewIntValue) model, jSONObject);
    }

    /**
     * The fallback is parsed with new Integer on every call, even when the key is present, so a
     * fallback that does not decode to a decimal integer throws NumberFormatException.
     */
    private static void parseJson(WebViewIntValue webViewIntValue, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // The fallback value is itself an encoded decimal string
        webViewIntValue.value = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    }

    private static JSONObject toJson(WebViewIntValue webViewIntValue, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The value is written unconditionally, including 0, unlike the non-zero checks in the
        // other parsers here.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewIntValue.value);
        return jSONObject;
    }
}
