package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdVideoPreCacheConfigJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parsePreCacheConfig((AdVideoPreCacheConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildPreCacheConfig((AdVideoPreCacheConfig) model, json);
    }

    private static void parsePreCacheConfig(AdVideoPreCacheConfig adVideoPreCacheConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        // The fallback for a missing or non-numeric size comes from parsing a decoded string with
        // new Integer. That argument is evaluated before optInt runs, so a non-decimal string
        // throws NumberFormatException even when the key is present.
        adVideoPreCacheConfig.adVideoPreCacheSize = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        adVideoPreCacheConfig.continueLoadingAll = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject buildPreCacheConfig(AdVideoPreCacheConfig adVideoPreCacheConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The size is written unconditionally, since an absent key would read back as the parsed
        // fallback rather than the stored value.
        JsonUtils.putValue(json, StringDecoder.decode(""), adVideoPreCacheConfig.adVideoPreCacheSize);
        // Only true is written; optBoolean reads the missing key back as false, so false
        // round-trips.
        if (adVideoPreCacheConfig.continueLoadingAll) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adVideoPreCacheConfig.continueLoadingAll);
        }
        return json;
    }
}
