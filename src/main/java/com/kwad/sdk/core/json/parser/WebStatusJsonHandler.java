/*
 * Copies the single status int of a WebStatusHandler.WebStatusResult between the model and a
 * JSONObject. fromJson and toJson cast the model and delegate to readFields and writeFields.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.WebStatusHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebStatusJsonHandler implements JsonConverter {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readFields((WebStatusHandler.WebStatusResult) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((WebStatusHandler.WebStatusResult) jsonModel, json);
    }

    private static void readFields(WebStatusHandler.WebStatusResult webStatusResult, JSONObject json) {
        if (json == null) {
            // Null input leaves status untouched.
            return;
        }
        webStatusResult.status = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(WebStatusHandler.WebStatusResult webStatusResult, JSONObject json) {
        if (json == null) {
            // Without a target, a new object is returned, and it stays empty when status is 0.
            json = new JSONObject();
        }
        int status = webStatusResult.status;
        if (status != 0) {
            // A zero status is omitted and reads back as 0.
            JsonUtils.putValue(json, StringDecoder.decode(""), status);
        }
        return json;
    }
}
