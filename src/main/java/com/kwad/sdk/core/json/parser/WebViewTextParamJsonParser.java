/*
 * Copies the string value of a WebDownloadHandler.TextParam to and from a JSONObject for the
 * JsonConverter interface. The public overrides cast the model and pass it to private static
 * helpers. Reading turns a missing key or a JSON null into "". Writing leaves out null or empty
 * values.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.WebDownloadHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewTextParamJsonParser implements JsonConverter {
    private static void parseFields(WebDownloadHandler.TextParam textParam, JSONObject json) {
        // A null object leaves the value unchanged.
        if (json == null) {
            return;
        }
        textParam.value = json.optString(StringDecoder.decode(""));
        // This catches the text optString produces for a JSON null, and also a literal string with
        // the same text.
        if (JSONObject.NULL.toString().equals(textParam.value)) {
            textParam.value = "";
        }
    }

    private static JSONObject toJson(WebDownloadHandler.TextParam textParam, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null and "" are both skipped, so after a round trip either one reads back as "".
        if (textParam.value != null && !textParam.value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), textParam.value);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseFields(JsonModel jsonModel, JSONObject json) {
        parseFields((WebDownloadHandler.TextParam) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((WebDownloadHandler.TextParam) jsonModel, json);
    }
}
