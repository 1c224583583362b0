/*
 * Converts a RangerInfo.NamedValue, a pair of name and value strings, to and from a JSONObject.
 * decode and encode cast the model and delegate. parseFields does nothing on null JSON, and
 * writeFields starts a fresh object when none is passed.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.ranger.model.RangerInfo;

import org.json.JSONObject;

public final class NamedValueCodec implements JsonConverter {
    @Override
    public final void decode(JsonModel data, JSONObject json) {
        parseFields((RangerInfo.NamedValue) data, json);
    }

    @Override
    public final JSONObject encode(JsonModel data, JSONObject json) {
        return writeFields((RangerInfo.NamedValue) data, json);
    }

    private static void parseFields(RangerInfo.NamedValue namedValue, JSONObject json) {
        if (json == null) {
            return;
        }
        namedValue.name = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        // A JSON null arrives from optString as "null"; resetting it to "" makes null, missing and
        // empty names all read the same.
        if (JSONObject.NULL.toString().equals(namedValue.name)) {
            namedValue.name = "";
        }
        namedValue.value = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(namedValue.value)) {
            namedValue.value = "";
        }
    }

    private static JSONObject writeFields(RangerInfo.NamedValue namedValue, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only non-empty strings are put, so encoding a NamedValue whose two fields are both empty
        // adds nothing to json.
        if (namedValue.name != null && !namedValue.name.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), namedValue.name);
        }
        if (namedValue.value != null && !namedValue.value.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), namedValue.value);
        }
        return json;
    }
}
