/*
 * Converts a ScreenSize's width, height and densityDpi ints to and from a JSONObject. parseJson
 * and toJson cast the JsonModel and call the static helpers below.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.device.ScreenSize;

import org.json.JSONObject;

public final class ScreenSizeJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readScreenSize((ScreenSize) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeScreenSize((ScreenSize) model, json);
    }

    /**
     * Skips a null json; each absent or non-numeric key becomes 0.
     */
    private static void readScreenSize(ScreenSize screenSize, JSONObject json) {
        if (json != null) {
            screenSize.width = json.optInt(StringDecoder.decode(""));
            screenSize.height = json.optInt(StringDecoder.decode(""));
            screenSize.densityDpi = json.optInt(StringDecoder.decode(""));
        }
    }

    /**
     * Zero values are left out. For example, a 1080 by 0 size at densityDpi 480 produces only the
     * width and densityDpi keys, and reading that back sets height to 0 again.
     */
    private static JSONObject writeScreenSize(ScreenSize screenSize, JSONObject target) {
        JSONObject json = target;
        if (target == null) {
            json = new JSONObject();
        }
        if (screenSize.width != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), screenSize.width);
        }
        if (screenSize.height != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), screenSize.height);
        }
        if (screenSize.densityDpi != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), screenSize.densityDpi);
        }
        return json;
    }
}
