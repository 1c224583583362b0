/*
 * Converts an end-card model of two int fields, a play count and a card type, to and from JSON
 * through typed helpers behind the JsonConverter methods.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class EndCardInfoConverter implements JsonConverter {
    @Override
    public final void fillFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((AdMatrixInfo.EndCardInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdMatrixInfo.EndCardInfo) jsonModel, jSONObject);
    }

    /**
     * A null source leaves both fields as they were; otherwise a missing or non-numeric key sets
     * the field to 0.
     */
    private static void fillFromJson(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        endCardInfo.cardShowPlayCount = jSONObject.optInt(StringDecoder.decode(""));
        endCardInfo.cardType = jSONObject.optInt(StringDecoder.decode(""));
    }

    /**
     * Each field is written only when non-zero, so a card type of 0 is stored as an absent key and
     * read back as 0.
     */
    private static JSONObject toJson(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (endCardInfo.cardShowPlayCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), endCardInfo.cardShowPlayCount);
        }
        if (endCardInfo.cardType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), endCardInfo.cardType);
        }
        return jSONObject;
    }
}
