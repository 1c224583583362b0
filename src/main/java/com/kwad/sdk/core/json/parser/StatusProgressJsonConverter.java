/*
 * Maps an AppStatusHandler status record, a status code and a progress value, to and from a
 * JSONObject, with parseJson and toJson casting the model and delegating to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.AppStatusHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class StatusProgressJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseStatus((AppStatusHandler.StatusInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildStatusJson((AppStatusHandler.StatusInfo) model, json);
    }

    private static void parseStatus(AppStatusHandler.StatusInfo model, JSONObject json) {
        // A null object leaves the model's current status and progress unchanged.
        if (json == null) {
            return;
        }
        model.status = json.optInt(StringDecoder.decode(""));
        model.progress = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject buildStatusJson(AppStatusHandler.StatusInfo model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zeros are dropped because optInt already returns 0 for a missing key. For example,
        // status 2 with progress 0 becomes an object holding only the status key.
        if (model.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.status);
        }
        if (model.progress != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.progress);
        }
        return json;
    }
}
