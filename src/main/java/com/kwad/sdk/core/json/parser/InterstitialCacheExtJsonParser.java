/*
 * Converts an InterstitialCacheExtInfo, which holds a long time and two int values, to and from a
 * JSONObject for the JsonConverter interface. Each public override casts the model and delegates
 * to a private static helper of the same name. Reading defaults every absent or non-numeric key to
 * 0. Writing omits every zero field, and the two halves agree on that default.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.interstitial.cache.InterstitialCacheExtInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class InterstitialCacheExtJsonParser implements JsonConverter {
    private static void parseFields(InterstitialCacheExtInfo extInfo, JSONObject json) {
        // With no object the model is left untouched, not reset.
        if (json == null) {
            return;
        }
        // optLong and optInt return 0 for missing keys, matching the zero values that toJson
        // leaves out.
        extInfo.extTime = json.optLong(StringDecoder.decode(""));
        extInfo.extType = json.optInt(StringDecoder.decode(""));
        extInfo.extFlag = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(InterstitialCacheExtInfo extInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero fields are not written, so an info with extTime 0, extType 3 and extFlag 0 produces
        // an object with a single key.
        if (extInfo.extTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), extInfo.extTime);
        }
        if (extInfo.extType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), extInfo.extType);
        }
        if (extInfo.extFlag != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), extInfo.extFlag);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseFields(JsonModel jsonModel, JSONObject json) {
        parseFields((InterstitialCacheExtInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((InterstitialCacheExtInfo) jsonModel, json);
    }
}
