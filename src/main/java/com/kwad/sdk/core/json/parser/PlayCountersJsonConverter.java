/*
 * Stores a PlayCounters model, an int count and a long lastTime, in JSON and reads it back. The
 * public methods cast the model and forward to static helpers, and toJson creates a JSONObject
 * when given null.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.counter.PlayCounters;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PlayCountersJsonConverter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseCounters((PlayCounters) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonCounters((PlayCounters) jsonModel, jsonObject);
    }

    private static void parseCounters(PlayCounters playCounters, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Missing or non-numeric keys read as 0 through optInt and optLong, and a null object
        // leaves both fields unchanged.
        playCounters.count = jsonObject.optInt(StringDecoder.decode(""));
        playCounters.lastTime = jsonObject.optLong(StringDecoder.decode(""));
    }

    private static JSONObject toJsonCounters(PlayCounters playCounters, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero is left out on write. Because a missing key reads back as 0, a count of 0 and a
        // lastTime of 0 survive a round trip without being stored.
        if (playCounters.count != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), playCounters.count);
        }
        if (playCounters.lastTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), playCounters.lastTime);
        }
        return jsonObject;
    }
}
