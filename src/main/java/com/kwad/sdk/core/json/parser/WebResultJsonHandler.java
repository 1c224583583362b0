/*
 * Converts the loadType of a WebResult and its success and cached flags to and from JSON. fromJson
 * and toJson cast the model and delegate to readFields and writeFields.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.card.model.WebResult;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebResultJsonHandler implements JsonConverter {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readFields((WebResult) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((WebResult) jsonModel, json);
    }

    private static void readFields(WebResult webResult, JSONObject json) {
        if (json == null) {
            return;
        }
        webResult.loadType = json.optInt(StringDecoder.decode(""));
        // optBoolean gives false for a missing key. It also accepts the strings "true" and "false"
        // in any letter case.
        webResult.success = json.optBoolean(StringDecoder.decode(""));
        webResult.cached = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(WebResult webResult, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int loadType = webResult.loadType;
        if (loadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), loadType);
        }
        boolean success = webResult.success;
        // Only true flags are written. A false flag is omitted and reads back as false, so the
        // value survives a round trip.
        if (success) {
            JsonUtils.putValue(json, StringDecoder.decode(""), success);
        }
        boolean cached = webResult.cached;
        if (cached) {
            JsonUtils.putValue(json, StringDecoder.decode(""), cached);
        }
        return json;
    }
}
