/*
 * Maps FeedPageInfo.MaterialInfo to and from JSON: a type integer, a URL string and a long
 * creative id. Each field is written only when it is not at its default, and reading fills
 * defaults for absent keys, so writing and then reading gives back the same values.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FeedPageInfoConverter implements JsonConverter {
    @Override
    public final void fillFromJson(JsonModel jsonModel,
                                   JSONObject jSONObject) {
        // Callers must pass a FeedPageInfo.MaterialInfo, or the cast throws ClassCastException.
        fillFromJson((FeedPageInfo.MaterialInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel,
                                   JSONObject jSONObject) {
        return toJson((FeedPageInfo.MaterialInfo) jsonModel, jSONObject);
    }

    private static void fillFromJson(FeedPageInfo.MaterialInfo materialInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            materialInfo.materialType = jSONObject.optInt(StringDecoder.decode(""));
            materialInfo.materialUrl = jSONObject.optString(StringDecoder.decode(""));
            // optString returns the text "null" for a JSON null value, so that text becomes an
            // empty string; a real string "null" is cleared the same way.
            if (JSONObject.NULL.toString().equals(materialInfo.materialUrl)) {
                materialInfo.materialUrl = "";
            }
            materialInfo.creativeId = jSONObject.optLong(StringDecoder.decode(""));
        }
    }

    private static JSONObject toJson(FeedPageInfo.MaterialInfo materialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (materialInfo.materialType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialInfo.materialType);
        }
        // Null and empty URLs are both left out; either one reads back as an empty string.
        if (materialInfo.materialUrl != null && !materialInfo.materialUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialInfo.materialUrl);
        }
        if (materialInfo.creativeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialInfo.creativeId);
        }
        return jSONObject;
    }
}
