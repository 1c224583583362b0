/*
 * Reads and writes an AdInfo.AdAggregateInfo as JSON: one int field and two string fields, each
 * under a key produced by StringDecoder.decode. parseJson and toJson only cast the model and pass
 * it to the private static helpers, which do all the field work. The writer leaves out a zero int
 * and a null or empty string, and the reader maps a missing key back to 0 or "", so default values
 * survive a write and re-read unchanged.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdAggregateInfoParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdInfo.AdAggregateInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdInfo.AdAggregateInfo) jsonModel, jSONObject);
    }

    private static void parseFields(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject jSONObject) {
        // With no JSON the model keeps its current values; nothing is reset.
        if (jSONObject == null) {
            return;
        }
        adAggregateInfo.aggregateAdType = jSONObject.optInt(StringDecoder.decode(""));
        adAggregateInfo.upperTab = jSONObject.optString(StringDecoder.decode(""));
        // For an explicit JSON null, optString returns the text "null", so {key: null} would
        // otherwise store that word; this stores "" instead, the same as a missing key.
        if (JSONObject.NULL.toString().equals(adAggregateInfo.upperTab)) {
            adAggregateInfo.upperTab = "";
        }
        adAggregateInfo.hotTagUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adAggregateInfo.hotTagUrl)) {
            adAggregateInfo.hotTagUrl = "";
        }
    }

    private static JSONObject writeFields(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject jSONObject) {
        // A supplied object is filled in place and returned; a fresh object is created only when
        // the argument is null.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i10 = adAggregateInfo.aggregateAdType;
        // Zero is left out because optInt already yields 0 for a missing key, so a re-read gives
        // the same value.
        if (i10 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), i10);
        }
        String str = adAggregateInfo.upperTab;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adAggregateInfo.upperTab);
        }
        String str2 = adAggregateInfo.hotTagUrl;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adAggregateInfo.hotTagUrl);
        }
        return jSONObject;
    }
}
