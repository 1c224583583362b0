/*
 * Maps an ApiStatus model to and from a JSONObject holding one integer status entry, whose key
 * text comes from StringDecoder.decode. Both converter methods cast the JsonModel to ApiStatus, so
 * any other model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.status.ApiStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ApiStatusJsonParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readApiStatus((ApiStatus) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeApiStatus((ApiStatus) jsonModel, json);
    }

    private static void readApiStatus(ApiStatus apiStatus, JSONObject json) {
        // A null source leaves the model's current status untouched.
        if (json == null) {
            return;
        }
        // optInt gives 0 when the entry is absent or not numeric, which is the same value the
        // writer leaves out.
        apiStatus.status = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeApiStatus(ApiStatus apiStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int status = apiStatus.status;
        // A status of 0 is omitted, and it reads back as 0 through optInt's default.
        if (status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), status);
        }
        return json;
    }
}
