/*
 * Maps the boolean flag of a WebViewFlag to and from a JSONObject, with the key text from
 * StringDecoder.decode. The converter methods cast the model and delegate. Only a true flag is
 * written, and an absent entry reads as false.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.bridge.model.WebViewFlag;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewFlagJsonParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readWebViewFlag((WebViewFlag) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeWebViewFlag((WebViewFlag) jsonModel, json);
    }

    private static void readWebViewFlag(WebViewFlag webViewFlag, JSONObject json) {
        // A null source keeps the current flag.
        if (json == null) {
            return;
        }
        // optBoolean gives false for a missing entry or a value it cannot read as a boolean.
        webViewFlag.flag = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject writeWebViewFlag(WebViewFlag webViewFlag, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A false flag writes nothing, which the reader turns back into false.
        if (webViewFlag.flag) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewFlag.flag);
        }
        return json;
    }
}
