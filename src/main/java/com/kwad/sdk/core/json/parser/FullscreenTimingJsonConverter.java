/*
 * Maps a FullscreenTiming to and from a JSONObject. parseJson copies a long duration and an int
 * delay out of the object, and toJson writes them back, skipping any that are zero. Both entry
 * points cast the generic JsonModel to FullscreenTiming, so passing another model type throws
 * ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.fullscreen.model.FullscreenTiming;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FullscreenTimingJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFullscreenTiming((FullscreenTiming) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFullscreenTiming((FullscreenTiming) model, json);
    }

    /**
     * Leaves the model untouched when json is null; a missing or non-numeric key reads as 0
     * through optLong and optInt.
     */
    private static void readFullscreenTiming(FullscreenTiming fullscreenTiming, JSONObject json) {
        if (json != null) {
            fullscreenTiming.duration = json.optLong(StringDecoder.decode(""));
            fullscreenTiming.delay = json.optInt(StringDecoder.decode(""));
        }
    }

    /**
     * Fills the caller's object when one is given, otherwise a new one, and returns whichever was
     * used; a zero field is left out, so reading the result back restores 0 through the opt
     * defaults.
     */
    private static JSONObject writeFullscreenTiming(FullscreenTiming fullscreenTiming, JSONObject target) {
        JSONObject json = target;
        if (target == null) {
            json = new JSONObject();
        }
        if (fullscreenTiming.duration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), fullscreenTiming.duration);
        }
        if (fullscreenTiming.delay != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), fullscreenTiming.delay);
        }
        return json;
    }
}
