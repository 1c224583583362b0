/*
 * Converts JsFlagParams, a boolean flag and an int value, to and from a JSONObject through two
 * static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.bridge.handler.JsFlagHandler.JsFlagParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsFlagJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((JsFlagParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((JsFlagParams) jsonModel, jSONObject);
    }

    private static void parseFields(JsFlagParams jsFlagParams, JSONObject jSONObject) {
        if (jSONObject != null) {
            // optBoolean returns false when the key is missing or the value is not a boolean, so
            // an absent flag reads as false.
            jsFlagParams.flag = jSONObject.optBoolean(StringDecoder.decode(""));
            jsFlagParams.value = jSONObject.optInt(StringDecoder.decode(""));
        }
    }

    private static JSONObject writeFields(JsFlagParams jsFlagParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only true is written; false is left out and reads back as false, just as a value of 0
        // below is left out and reads back as 0.
        if (jsFlagParams.flag) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), jsFlagParams.flag);
        }
        if (jsFlagParams.value != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), jsFlagParams.value);
        }
        return jSONObject;
    }
}
