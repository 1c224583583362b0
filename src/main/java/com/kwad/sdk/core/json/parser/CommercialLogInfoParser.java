/*
 * Converts a commercial log-info model to and from JSON, with two string fields under decoded
 * keys. The reader normalises missing and null values to empty strings, and the writer emits only
 * non-empty ones, so the two stay consistent across a round trip.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.commercial.state.CommercialLogInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CommercialLogInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((CommercialLogInfo) jsonModel, jSONObject);
    }
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((CommercialLogInfo) jsonModel, jsonObject);
    }
    /**
     * Returns early on null input, so both fields keep their earlier values.
     */
    private static void fillFromJson(CommercialLogInfo commercialLogInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        commercialLogInfo.content = jSONObject.optString(StringDecoder.decode(""));
        // optString returns "null" for a JSON null, and that text is replaced by empty.
        if (JSONObject.NULL.toString().equals(commercialLogInfo.content)) {
            commercialLogInfo.content = "";
        }
        commercialLogInfo.extra = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(commercialLogInfo.extra)) {
            commercialLogInfo.extra = "";
        }
    }
    private static JSONObject writeToJson(CommercialLogInfo commercialLogInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each field is written only when it is non-null and non-empty; the caller's object is
        // reused, or a new one is created when it is null.
        if (commercialLogInfo.content != null && !commercialLogInfo.content.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), commercialLogInfo.content);
        }
        if (commercialLogInfo.extra != null && !commercialLogInfo.extra.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), commercialLogInfo.extra);
        }
        return jSONObject;
    }
}
