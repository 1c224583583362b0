package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.commercial.filter.CommercialEvent;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CommercialEventJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseCommercialEvent((CommercialEvent) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildCommercialEvent((CommercialEvent) model, json);
    }

    private static void parseCommercialEvent(CommercialEvent commercialEvent, JSONObject json) {
        if (json == null) {
            return;
        }
        // status and code read as 0 when missing or non-numeric.
        commercialEvent.status = json.optInt(StringDecoder.decode(""));
        commercialEvent.code = json.optInt(StringDecoder.decode(""));
        commercialEvent.message = json.optString(StringDecoder.decode(""));
        // The text "null", which optString returns for a JSON null, becomes "" for message and
        // data.
        if (JSONObject.NULL.toString().equals(commercialEvent.message)) {
            commercialEvent.message = "";
        }
        commercialEvent.data = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(commercialEvent.data)) {
            commercialEvent.data = "";
        }
        commercialEvent.flag = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject buildCommercialEvent(CommercialEvent commercialEvent, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A status of 0 is omitted, so an event with status 0 carries no status key and parses
        // back as 0.
        if (commercialEvent.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), commercialEvent.status);
        }
        if (commercialEvent.code != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), commercialEvent.code);
        }
        // message and data are written only when non-null and non-empty.
        if (commercialEvent.message != null && !commercialEvent.message.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), commercialEvent.message);
        }
        if (commercialEvent.data != null && !commercialEvent.data.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), commercialEvent.data);
        }
        if (commercialEvent.flag != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), commercialEvent.flag);
        }
        // The returned object is the caller's json when one was passed, otherwise the newly
        // created one.
        return json;
    }
}
