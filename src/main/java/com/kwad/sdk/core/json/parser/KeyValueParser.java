/*
 * Converts a KeyValueInfo, a string key with an int value, to and from a JSONObject. readFields
 * and writeFields cast the model and delegate to read and write.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.data.model.KeyValueInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class KeyValueParser implements JsonConverter {
    private static void read(KeyValueInfo info, JSONObject json) {
        if (json != null) {
            info.key = json.optString(StringDecoder.decode(""));
            // A JSON null key reads as the text "null" and is cleared to the empty string. The int
            // value reads as 0 when absent.
            if (JSONObject.NULL.toString().equals(info.key)) {
                info.key = "";
            }
            info.value = json.optInt(StringDecoder.decode(""));
        }
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readFields(JsonModel model, JSONObject json) {
        read((KeyValueInfo) model, json);
    }

    private static JSONObject write(KeyValueInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String key = info.key;
        // The empty key and the value 0 are each omitted, and each reads back as that same
        // default.
        if (key != null && !key.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.key);
        }
        if (info.value != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.value);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeFields(JsonModel model, JSONObject json) {
        return write((KeyValueInfo) model, json);
    }
}
