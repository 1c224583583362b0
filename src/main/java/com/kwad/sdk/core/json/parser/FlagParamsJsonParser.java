/*
 * Converts FlagHandler.Params to and from JSON for the converter registry. parseJson and toJson
 * cast the model and hand it to a private static reader or writer that handles one boolean under a
 * decoded key. Reading leaves the model untouched when the object is null. Writing builds a new
 * object when none is passed.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.reward.jshandler.FlagHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FlagParamsJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if this converter is ever called with a model of
        // another type.
        readFlagParams((FlagHandler.Params) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFlagParams((FlagHandler.Params) jsonModel, json);
    }

    private static void readFlagParams(FlagHandler.Params params, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean gives false when the key is missing or not a boolean.
        params.flag = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject writeFlagParams(FlagHandler.Params params, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A false flag is left out of the output, and reading it back still gives false, so the
        // value survives a round trip.
        if (params.flag) {
            JsonUtils.putValue(json, StringDecoder.decode(""), params.flag);
        }
        return json;
    }
}
