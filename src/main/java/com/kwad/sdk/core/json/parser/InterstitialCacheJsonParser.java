/*
 * Moves an InterstitialCacheInfo's long cache time and int load count between the model and a
 * JSONObject behind the JsonConverter interface. The public overrides cast the model and call the
 * private static helpers. Absent keys read as 0, and zero values are not written, so a model
 * survives a toJson and parseFields round trip.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.interstitial.cache.InterstitialCacheInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class InterstitialCacheJsonParser implements JsonConverter {
    private static void parseFields(InterstitialCacheInfo cacheInfo, JSONObject json) {
        // A null object is ignored, and the model keeps whatever it already held.
        if (json == null) {
            return;
        }
        cacheInfo.cacheTime = json.optLong(StringDecoder.decode(""));
        cacheInfo.loadCount = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(InterstitialCacheInfo cacheInfo, JSONObject json) {
        // A caller-supplied object is filled in place; only a null one causes a new object to be
        // created.
        if (json == null) {
            json = new JSONObject();
        }
        if (cacheInfo.cacheTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), cacheInfo.cacheTime);
        }
        if (cacheInfo.loadCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), cacheInfo.loadCount);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseFields(JsonModel jsonModel, JSONObject json) {
        parseFields((InterstitialCacheInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((InterstitialCacheInfo) jsonModel, json);
    }
}
