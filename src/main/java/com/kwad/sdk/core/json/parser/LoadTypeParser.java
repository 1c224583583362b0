/*
 * Maps the single int loadType of a LoadTypeHandler.Params to and from a JSONObject through the
 * cast-and-delegate JsonConverter methods.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.LoadTypeHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class LoadTypeParser implements JsonConverter {
    private static void read(LoadTypeHandler.Params params, JSONObject json) {
        if (json != null) {
            // optInt yields 0 for a missing key, and a null object keeps the current value.
            params.loadType = json.optInt(StringDecoder.decode(""));
        }
    }

    /**
     * A model of another type makes the cast throw ClassCastException.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void readFields(JsonModel model, JSONObject json) {
        read((LoadTypeHandler.Params) model, json);
    }

    private static JSONObject write(LoadTypeHandler.Params params, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A value of 0 is not written, and it reads back as 0, so the round trip holds.
        if (params.loadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), params.loadType);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeFields(JsonModel model, JSONObject json) {
        return write((LoadTypeHandler.Params) model, json);
    }
}
