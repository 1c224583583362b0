/*
 * Moves the data string of a WebViewDataHandler.Params between the model and a JSONObject.
 * readFields and writeFields cast the model and call read and write.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.WebViewDataHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewDataParser implements JsonConverter {
    private static void read(WebViewDataHandler.Params params, JSONObject json) {
        if (json != null) {
            params.data = json.optString(StringDecoder.decode(""));
            // optString returns the text "null" for a JSON null. Clearing it stops a null in the
            // JSON from being read as that four-letter text.
            if (JSONObject.NULL.toString().equals(params.data)) {
                params.data = "";
            }
        }
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readFields(JsonModel model, JSONObject json) {
        read((WebViewDataHandler.Params) model, json);
    }

    private static JSONObject write(WebViewDataHandler.Params params, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String data = params.data;
        // Null or empty data leaves the object unchanged, and the read side turns the missing key
        // back into the empty string.
        if (data != null && !data.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), params.data);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeFields(JsonModel model, JSONObject json) {
        return write((WebViewDataHandler.Params) model, json);
    }
}
