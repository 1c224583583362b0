/*
 * Converts an AdMatrixInfo.StyleInfo, which holds a single title string, to and from a JSONObject.
 * decode casts the model and fills it through parseFields, which does nothing for null JSON.
 * encode casts it and returns the result of writeFields, which creates a new object when none is
 * given.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class StyleInfoCodec implements JsonConverter {
    @Override
    public final void decode(JsonModel data, JSONObject json) {
        parseFields((AdMatrixInfo.StyleInfo) data, json);
    }

    @Override
    public final JSONObject encode(JsonModel data, JSONObject json) {
        return writeFields((AdMatrixInfo.StyleInfo) data, json);
    }

    private static void parseFields(AdMatrixInfo.StyleInfo styleInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        styleInfo.title = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(styleInfo.title)) {
            styleInfo.title = "";
        }
    }

    private static JSONObject writeFields(AdMatrixInfo.StyleInfo styleInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A null or empty title is not written, and a missing title is read back as "", so after a
        // round trip both cases end up as "".
        if (styleInfo.title != null && !styleInfo.title.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), styleInfo.title);
        }
        return json;
    }
}
