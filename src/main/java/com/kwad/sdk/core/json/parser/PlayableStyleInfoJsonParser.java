/*
 * Maps the single playableOrientation int of an AdInfo.PlayableStyleInfo to and from a JSONObject
 * under a decoded key name. Reading gives zero when the key is absent, and writing leaves the key
 * out when the value is zero, so the two directions agree. The public overrides cast the JsonModel
 * and delegate to the private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PlayableStyleInfoJsonParser implements JsonConverter {

    private static void populateFromJson(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject json) {
        if (json != null) {
            playableStyleInfo.playableOrientation = json.optInt(StringDecoder.decode(""));
        }
    }

    private static JSONObject toJson(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Leaving zero out loses nothing, because optInt reads the missing key back as zero.
        if (playableStyleInfo.playableOrientation != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), playableStyleInfo.playableOrientation);
        }
        return json;
    }

    /**
     * The argument must be an AdInfo.PlayableStyleInfo, or the cast throws ClassCastException.
     */
    @Override
    public final void populateFromJson(JsonModel obj, JSONObject json) {
        populateFromJson((AdInfo.PlayableStyleInfo) obj, json);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject json) {
        return toJson((AdInfo.PlayableStyleInfo) obj, json);
    }
}
