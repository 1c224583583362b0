/*
 * Reads and writes the two video settings of an AdInfo.AdFeedInfo against a JSONObject, as the
 * JsonConverter for that model. parseJson and toJson only cast the model and hand off to static
 * helpers, so a model of another type fails with ClassCastException. Zero values are left out on
 * write and come back as 0 on read, because optInt returns 0 for a missing key.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdFeedJsonConverter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseAdFeedInfo((AdInfo.AdFeedInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonAdFeedInfo((AdInfo.AdFeedInfo) jsonModel, jsonObject);
    }

    private static void parseAdFeedInfo(AdInfo.AdFeedInfo adFeedInfo, JSONObject jsonObject) {
        // A null object returns at once and leaves the model's current values untouched.
        if (jsonObject == null) {
            return;
        }
        // A missing or non-numeric value leaves the field at 0 instead of throwing.
        adFeedInfo.videoSoundType = jsonObject.optInt(StringDecoder.decode(""));
        adFeedInfo.videoAutoPlayType = jsonObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJsonAdFeedInfo(AdInfo.AdFeedInfo adFeedInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Example: videoSoundType 0 is not written, then reads back as 0, so the round trip still
        // holds.
        if (adFeedInfo.videoSoundType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adFeedInfo.videoSoundType);
        }
        if (adFeedInfo.videoAutoPlayType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adFeedInfo.videoAutoPlayType);
        }
        return jsonObject;
    }
}
