/*
 * Converts WebCloseStatus, an interaction-success flag and an integer close type, to and from
 * org.json. The JsonConverter overrides cast the model and delegate to fromJson and toJson.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebCloseStatusParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((WebCloseStatus) model, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel model, JSONObject json) {
        return toJson((WebCloseStatus) model, json);
    }

    private static void fromJson(WebCloseStatus webCloseStatus, JSONObject json) {
        if (json == null) {
            return;
        }
        // Absent or mistyped keys read as false and 0.
        webCloseStatus.interactSuccess = json.optBoolean(StringDecoder.decode(""));
        webCloseStatus.closeType = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(WebCloseStatus webCloseStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only non-default values are written, so false and 0 are left out, and fromJson reads
        // them back as the same defaults.
        if (webCloseStatus.interactSuccess) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webCloseStatus.interactSuccess);
        }
        if (webCloseStatus.closeType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webCloseStatus.closeType);
        }
        return json;
    }
}
