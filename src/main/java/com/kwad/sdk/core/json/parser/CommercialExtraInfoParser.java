/*
 * Converts a commercial extra-info model to and from JSON, carrying a single string field under
 * one decoded key; parseJson and toJson cast the model and delegate to private helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.commercial.state.CommercialExtraInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CommercialExtraInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((CommercialExtraInfo) jsonModel, jSONObject);
    }
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((CommercialExtraInfo) jsonModel, jsonObject);
    }
    /**
     * A null object leaves the field untouched, and a missing key sets it to empty.
     */
    private static void fillFromJson(CommercialExtraInfo commercialExtraInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        commercialExtraInfo.extraInfo = jSONObject.optString(StringDecoder.decode(""));
        // A JSON null, which is read back as the text "null", also becomes empty.
        if (JSONObject.NULL.toString().equals(commercialExtraInfo.extraInfo)) {
            commercialExtraInfo.extraInfo = "";
        }
    }
    private static JSONObject writeToJson(CommercialExtraInfo commercialExtraInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null or empty text is omitted, and the reader restores it as empty.
        if (commercialExtraInfo.extraInfo != null && !commercialExtraInfo.extraInfo.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), commercialExtraInfo.extraInfo);
        }
        return jSONObject;
    }
}
