/*
 * Maps a SplashPreloadManager.PreLoadItem, made of two long times and a preloadId string, to and
 * from a JSONObject under decoded key names. Reading gives zero for missing times and "" for a
 * missing or JSON-null preloadId. Writing leaves out zero times and a null or empty preloadId, so
 * a round trip restores the same values, except that a null preloadId comes back as "". The public
 * overrides cast the JsonModel and delegate to the private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.splashscreen.SplashPreloadManager;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PreLoadItemJsonParser implements JsonConverter {

    private static void populateFromJson(SplashPreloadManager.PreLoadItem preLoadItem, JSONObject json) {
        if (json != null) {
            preLoadItem.cacheTime = json.optLong(StringDecoder.decode(""));
            preLoadItem.expiredTime = json.optLong(StringDecoder.decode(""));
            preLoadItem.preloadId = json.optString(StringDecoder.decode(""));
            // optString yields the text "null" for a JSON null value; it is replaced by "" so
            // callers see one empty marker.
            if (JSONObject.NULL.toString().equals(preLoadItem.preloadId)) {
                preLoadItem.preloadId = "";
            }
        }
    }

    private static JSONObject toJson(SplashPreloadManager.PreLoadItem preLoadItem, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // cacheTime and expiredTime are each left out when zero; optLong restores zero for the
        // missing key.
        if (preLoadItem.cacheTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), preLoadItem.cacheTime);
        }
        if (preLoadItem.expiredTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), preLoadItem.expiredTime);
        }
        // preloadId is written only when non-null and non-empty.
        if (!(preLoadItem.preloadId == null || preLoadItem.preloadId.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), preLoadItem.preloadId);
        }
        return json;
    }

    @Override
    public final void populateFromJson(JsonModel obj, JSONObject json) {
        populateFromJson((SplashPreloadManager.PreLoadItem) obj, json);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject json) {
        return toJson((SplashPreloadManager.PreLoadItem) obj, json);
    }
}
