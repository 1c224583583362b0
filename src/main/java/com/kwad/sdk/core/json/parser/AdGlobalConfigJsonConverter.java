/*
 * Maps an AdGlobalConfigInfo to and from JSON: one int page type plus two nested models that parse
 * and serialize themselves. parseJson and toJson cast the model and forward to static helpers.
 * toJson fills the JSONObject passed in, or a new one when given null, and returns it.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdGlobalConfigJsonConverter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseAdGlobalConfigInfo((AdGlobalConfigInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonAdGlobalConfigInfo((AdGlobalConfigInfo) jsonModel, jsonObject);
    }

    private static void parseAdGlobalConfigInfo(AdGlobalConfigInfo adGlobalConfigInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adGlobalConfigInfo.neoPageType = jsonObject.optInt(StringDecoder.decode(""));
        // A fresh child replaces any earlier one on every non-null parse, even when its key is
        // absent. In that case optJSONObject passes null, and what happens next is up to the
        // child's own parseJson.
        adGlobalConfigInfo.neoScanAggregationSceneInfo = new AdGlobalConfigInfo.NeoScanAggregationSceneInfo();
        adGlobalConfigInfo.neoScanAggregationSceneInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        adGlobalConfigInfo.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
        adGlobalConfigInfo.adVideoPreCacheConfig.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject toJsonAdGlobalConfigInfo(AdGlobalConfigInfo adGlobalConfigInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // 0 is skipped on write, and reading a missing key through optInt gives 0 back, so the
        // value survives a round trip.
        if (adGlobalConfigInfo.neoPageType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adGlobalConfigInfo.neoPageType);
        }
        // The nested models are written with no zero or null check in this method. Each must use
        // the same key as its read in parseAdGlobalConfigInfo.
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adGlobalConfigInfo.neoScanAggregationSceneInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), adGlobalConfigInfo.adVideoPreCacheConfig);
        return jsonObject;
    }
}
