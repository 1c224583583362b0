/*
 * Reads and writes an AdMatrixInfo.RewardWebTaskCloseInfo as JSON: a template id string and one
 * int, under keys from StringDecoder.decode. parseJson and toJson cast the model and delegate to
 * the static helpers. The writer skips "" and 0, and the reader restores exactly those defaults
 * for missing keys, so a write followed by a read leaves the values unchanged.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardWebTaskCloseInfoParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdMatrixInfo.RewardWebTaskCloseInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdMatrixInfo.RewardWebTaskCloseInfo) jsonModel, jSONObject);
    }

    private static void parseFields(AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rewardWebTaskCloseInfo.templateId = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rewardWebTaskCloseInfo.templateId)) {
            rewardWebTaskCloseInfo.templateId = "";
        }
        // With no fallback given, a missing or non-numeric value reads as 0.
        rewardWebTaskCloseInfo.webConfirmCardType = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo, JSONObject jSONObject) {
        // When a JSONObject is supplied, the fields are added to it and the same instance is
        // returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = rewardWebTaskCloseInfo.templateId;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardWebTaskCloseInfo.templateId);
        }
        int i10 = rewardWebTaskCloseInfo.webConfirmCardType;
        // Zero is omitted because the reader already gives 0 for an absent key.
        if (i10 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), i10);
        }
        return jSONObject;
    }
}
