/*
 * Reads and writes a RangerInfo.NamedValueList, whose values field is a list of NamedValue entries
 * stored under a single JSON array. parseFields builds one NamedValue per array slot and lets it
 * parse itself, and writeFields hands the whole list to JsonUtils.putValue; both sides use the
 * same encoded key argument.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.ranger.model.RangerInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NamedValueListCodec implements JsonConverter {
    @Override
    public final void decode(JsonModel data, JSONObject json) {
        parseFields((RangerInfo.NamedValueList) data, json);
    }

    @Override
    public final JSONObject encode(JsonModel data, JSONObject json) {
        return writeFields((RangerInfo.NamedValueList) data, json);
    }

    private static void parseFields(RangerInfo.NamedValueList namedValueList, JSONObject json) {
        if (json == null) {
            return;
        }
        // The list is replaced before the array is looked up, so a missing or non-array entry
        // leaves an empty list rather than null or the earlier contents.
        namedValueList.values = new ArrayList();
        JSONArray optJSONArray = json.optJSONArray(com.zenvafen.ice.ads.StringDecoder.decode("EQ4DSQYa"));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                RangerInfo.NamedValue namedValue = new RangerInfo.NamedValue();
                // optJSONObject returns null for a slot that is not an object; the new NamedValue
                // is still added, so the list gets one entry per array slot.
                namedValue.parseJson(optJSONArray.optJSONObject(i));
                namedValueList.values.add(namedValue);
            }
        }
    }

    private static JSONObject writeFields(RangerInfo.NamedValueList namedValueList, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode("EQ4DSQYa"), namedValueList.values);
        return json;
    }
}
