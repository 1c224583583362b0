/*
 * Converts the single name string of a NameHandler.Params to and from a JSONObject, with the key
 * text from StringDecoder.decode. The converter methods cast the model and call static helpers. A
 * null or empty name is never written, and a missing entry reads back as "".
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.reward.jshandler.NameHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NameInfoJsonParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readNameInfo((NameHandler.Params) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeNameInfo((NameHandler.Params) jsonModel, json);
    }

    private static void readNameInfo(NameHandler.Params params, JSONObject json) {
        // With a null source the current name is kept.
        if (json == null) {
            return;
        }
        params.name = json.optString(StringDecoder.decode(""));
        // optString returns "null" for a JSON null, so that text is normalised to "".
        if (JSONObject.NULL.toString().equals(params.name)) {
            params.name = "";
        }
    }

    private static JSONObject writeNameInfo(NameHandler.Params params, JSONObject json) {
        // A null target is replaced by a fresh object, which is then returned.
        if (json == null) {
            json = new JSONObject();
        }
        String name = params.name;
        // Only a non-null, non-empty name produces an entry.
        if (name != null && !name.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), params.name);
        }
        return json;
    }
}
