/*
 * Maps an InterstitialCacheDetailInfo's long time value and int count to and from a JSONObject
 * behind the JsonConverter interface. The public overrides cast the JsonModel argument, so any
 * other model type throws ClassCastException. parseFields overwrites both fields and treats absent
 * keys as 0. toJson skips zero fields, so an all-zero model serializes to an empty object and
 * parses back unchanged.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.interstitial.detail.InterstitialCacheDetailInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class InterstitialCacheDetailJsonParser implements JsonConverter {
    private static void parseFields(InterstitialCacheDetailInfo detailInfo, JSONObject json) {
        // A null object leaves the model's current values in place rather than resetting them to
        // 0.
        if (json == null) {
            return;
        }
        detailInfo.detailTime = json.optLong(StringDecoder.decode(""));
        detailInfo.detailCount = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(InterstitialCacheDetailInfo detailInfo, JSONObject json) {
        // When the caller passes an object, the keys are added into that instance and it is the
        // one returned.
        if (json == null) {
            json = new JSONObject();
        }
        if (detailInfo.detailTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), detailInfo.detailTime);
        }
        if (detailInfo.detailCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), detailInfo.detailCount);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseFields(JsonModel jsonModel, JSONObject json) {
        parseFields((InterstitialCacheDetailInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((InterstitialCacheDetailInfo) jsonModel, json);
    }
}
