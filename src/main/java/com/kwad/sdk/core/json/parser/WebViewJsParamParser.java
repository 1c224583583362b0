/*
 * Converts WebViewJsHandler.JsParam, whose single string value is carried under one encoded key,
 * to and from org.json. The JsonConverter overrides cast the model and delegate to the private
 * helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.WebViewJsHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewJsParamParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((WebViewJsHandler.JsParam) model, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel model, JSONObject json) {
        return toJson((WebViewJsHandler.JsParam) model, json);
    }

    private static void fromJson(WebViewJsHandler.JsParam param, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing key gives empty string, and a JSON null, which optString reads as the text
        // "null", is also turned into empty string.
        param.value = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(param.value)) {
            param.value = "";
        }
    }

    private static JSONObject toJson(WebViewJsHandler.JsParam param, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A null or empty value is omitted, so writing and then reading it back yields empty
        // string again.
        if (param.value != null && !param.value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), param.value);
        }
        return json;
    }
}
