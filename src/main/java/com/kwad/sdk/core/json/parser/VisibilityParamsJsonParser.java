/*
 * Converts VisibilityHandler.Params to and from JSON for the converter registry. The public
 * methods cast the model and delegate to private static helpers that move the int status under one
 * decoded key. Reading skips a null object, and writing creates an object when none is passed, so
 * toJson never returns null.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.reward.jshandler.VisibilityHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VisibilityParamsJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readVisibilityParams((VisibilityHandler.Params) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeVisibilityParams((VisibilityHandler.Params) jsonModel, json);
    }

    private static void readVisibilityParams(VisibilityHandler.Params params, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric key gives status 0.
        params.status = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeVisibilityParams(VisibilityHandler.Params params, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Status 0 is left out, so it reads back as 0 through optInt.
        if (params.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), params.status);
        }
        return json;
    }
}
