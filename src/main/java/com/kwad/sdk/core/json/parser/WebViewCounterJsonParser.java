/*
 * Converts the integer count of a WebViewCounter to and from a JSONObject, with the key decoded by
 * StringDecoder.decode. Unlike the zero-skipping converters, the count is always written, and a
 * missing entry takes a decoded default.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.bridge.model.WebViewCounter;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewCounterJsonParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readWebViewCounter((WebViewCounter) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeWebViewCounter((WebViewCounter) jsonModel, json);
    }

    private static void readWebViewCounter(WebViewCounter webViewCounter, JSONObject json) {
        // A null source leaves count unchanged.
        if (json == null) {
            return;
        }
        // The fallback comes from new Integer(String) on decoded text. It throws
        // NumberFormatException if that text is not an integer, whether or not the entry exists.
        webViewCounter.count = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    }

    private static JSONObject writeWebViewCounter(WebViewCounter webViewCounter, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The count is written even when it is 0, so a zero is not lost to the read fallback.
        JsonUtils.putValue(json, StringDecoder.decode(""), webViewCounter.count);
        return json;
    }
}
