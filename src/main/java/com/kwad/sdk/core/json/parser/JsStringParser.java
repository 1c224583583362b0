/*
 * Copies the content string of a JsStringHandler.Params to and from a JSONObject. The
 * JsonConverter methods cast the model before handing it to read or write.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.JsStringHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsStringParser implements JsonConverter {
    private static void read(JsStringHandler.Params params, JSONObject json) {
        if (json != null) {
            params.content = json.optString(StringDecoder.decode(""));
            // optString yields the empty string for a missing key and the text "null" for a JSON
            // null. The "null" text is cleared so that both cases end up empty.
            if (JSONObject.NULL.toString().equals(params.content)) {
                params.content = "";
            }
        }
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readFields(JsonModel model, JSONObject json) {
        read((JsStringHandler.Params) model, json);
    }

    private static JSONObject write(JsStringHandler.Params params, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String content = params.content;
        // Empty content is not written, which mirrors the read side.
        if (content != null && !content.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), params.content);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeFields(JsonModel model, JSONObject json) {
        return write((JsStringHandler.Params) model, json);
    }
}
