/*
 * Reads and writes the two int fields of a LiveStatusHandler.Params, a status and a style, through
 * a JSONObject. readFields and writeFields cast the model and pass it to read and write.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.LiveStatusHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class LiveStatusParser implements JsonConverter {
    private static void read(LiveStatusHandler.Params params, JSONObject json) {
        if (json != null) {
            // Either field reads as 0 when its key is missing or holds a non-numeric value. A null
            // object changes nothing.
            params.showLiveStatus = json.optInt(StringDecoder.decode(""));
            params.showLiveStyle = json.optInt(StringDecoder.decode(""));
        }
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readFields(JsonModel model, JSONObject json) {
        read((LiveStatusHandler.Params) model, json);
    }

    private static JSONObject write(LiveStatusHandler.Params params, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is omitted so that write and read agree on it as the default.
        if (params.showLiveStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), params.showLiveStatus);
        }
        if (params.showLiveStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), params.showLiveStyle);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeFields(JsonModel model, JSONObject json) {
        return write((LiveStatusHandler.Params) model, json);
    }
}
