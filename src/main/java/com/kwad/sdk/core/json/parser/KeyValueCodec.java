/*
 * Reads and writes the key and value strings of a KeyValueHandler.KeyValue through a JSONObject.
 * The two public overrides only cast the model and delegate. parseFields leaves the model
 * untouched when given null JSON. writeFields creates a new JSONObject when given none; otherwise
 * it adds to and returns the caller's object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.KeyValueHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;

import org.json.JSONObject;

public final class KeyValueCodec implements JsonConverter {
    @Override
    public final void decode(JsonModel data, JSONObject json) {
        parseFields((KeyValueHandler.KeyValue) data, json);
    }

    @Override
    public final JSONObject encode(JsonModel data, JSONObject json) {
        return writeFields((KeyValueHandler.KeyValue) data, json);
    }

    private static void parseFields(KeyValueHandler.KeyValue keyValue, JSONObject json) {
        if (json == null) {
            return;
        }
        keyValue.key = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(keyValue.key)) {
            keyValue.key = "";
        }
        keyValue.value = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(keyValue.value)) {
            keyValue.value = "";
        }
    }

    private static JSONObject writeFields(KeyValueHandler.KeyValue keyValue, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Empty and null strings are left out, which matches parseFields reading a missing key
        // back as "", so such a value comes back as "" after a round trip.
        if (keyValue.key != null && !keyValue.key.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), keyValue.key);
        }
        if (keyValue.value != null && !keyValue.value.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), keyValue.value);
        }
        return json;
    }
}
