/*
 * Converts the three int settings of a DetailCommonInfo to and from JSON. parseJson and toJson
 * cast the model and delegate to applyJson and buildJson.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailCommonInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DetailCommonInfoJsonParser implements JsonConverter {
    private static void applyJson(DetailCommonInfo detailCommonInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Missing or non-numeric keys read as 0 through optInt.
        detailCommonInfo.middleEndcardShowTime = jSONObject.optInt(StringDecoder.decode(""));
        detailCommonInfo.rewardFullClickSwitch = jSONObject.optInt(StringDecoder.decode(""));
        detailCommonInfo.rewardInteractionType = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject buildJson(DetailCommonInfo detailCommonInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each field is written only when non-zero. A rewardInteractionType of 0 produces no key
        // and parses back as 0, so zero values still round-trip. Existing keys in a passed-in
        // object are not cleared for skipped fields.
        if (detailCommonInfo.middleEndcardShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailCommonInfo.middleEndcardShowTime);
        }
        if (detailCommonInfo.rewardFullClickSwitch != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailCommonInfo.rewardFullClickSwitch);
        }
        if (detailCommonInfo.rewardInteractionType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailCommonInfo.rewardInteractionType);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        applyJson((DetailCommonInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((DetailCommonInfo) jsonModel, jSONObject);
    }
}
