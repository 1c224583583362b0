/*
 * Copies two numeric fields of an AdMatrixInfo.ActionBarInfoNew to and from a JSONObject.
 * readFields and writeFields cast the model and hand it to the private read and write helpers, and
 * each field uses its own decoded key.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ActionBarInfoNewParser implements JsonConverter {
    /**
     * A null object leaves both fields as they were. A missing or non-numeric key reads as 0,
     * since optLong and optInt fall back to 0.
     */
    private static void read(AdMatrixInfo.ActionBarInfoNew info, JSONObject json) {
        if (json != null) {
            info.maxTimeOut = json.optLong(StringDecoder.decode(""));
            info.cardType = json.optInt(StringDecoder.decode(""));
        }
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readFields(JsonModel model, JSONObject json) {
        read((AdMatrixInfo.ActionBarInfoNew) model, json);
    }

    private static JSONObject write(AdMatrixInfo.ActionBarInfoNew info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero value is left out, and read turns the missing key back into 0, so the value
        // survives a round trip.
        if (info.maxTimeOut != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.maxTimeOut);
        }
        if (info.cardType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.cardType);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeFields(JsonModel model, JSONObject json) {
        return write((AdMatrixInfo.ActionBarInfoNew) model, json);
    }
}
