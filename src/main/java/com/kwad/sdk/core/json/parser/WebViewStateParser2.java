/*
 * Converts a WebViewState's int state to and from JSON. parseJson reads it with optInt and toJson
 * writes it only when it is non-zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewState;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.zenvafen.ice.ads.StringDecoder;

import org.json.JSONObject;

public final class WebViewStateParser2
        implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseJson((WebViewState) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((WebViewState) model, jSONObject);
    }

    private static void parseJson(WebViewState webViewState, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // optInt yields 0 when the key is missing or not numeric, so an absent state reads as 0.
        webViewState.state = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(WebViewState webViewState, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A state of 0 is left out, and the optInt default restores it on the next parse.
        if (webViewState.state != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewState.state);
        }
        return jSONObject;
    }
}
