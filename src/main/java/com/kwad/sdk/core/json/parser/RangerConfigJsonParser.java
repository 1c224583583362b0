/*
 * Maps a RangerConfig, made of a version int and a list of RangerConfigItem entries, to and from a
 * JSONObject under decoded key names. Reading always replaces entries with a new list, then builds
 * one RangerConfigItem per array element through its own parseJson. Writing skips a zero version
 * but always writes the entries list. The public overrides cast the JsonModel and delegate to the
 * private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.store.config.RangerConfig;
import com.kwad.sdk.ranger.store.config.RangerConfigItem;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RangerConfigJsonParser implements JsonConverter {

    private static void populateFromJson(RangerConfig rangerConfig, JSONObject json) {
        if (json != null) {
            rangerConfig.version = json.optInt(StringDecoder.decode(""));
            // The list is created before the array is checked, so after a parse of a non-null
            // object, entries is never null, only empty when the array is absent.
            rangerConfig.entries = new ArrayList();
            JSONArray entriesArray = json.optJSONArray(StringDecoder.decode(""));
            if (entriesArray != null) {
                for (int i = 0; i < entriesArray.length(); i++) {
                    RangerConfigItem rangerConfigItem = new RangerConfigItem();
                    // optJSONObject yields null for an element that is not an object, and that
                    // null is passed as-is to parseJson; an item is still added for every element.
                    rangerConfigItem.parseJson(entriesArray.optJSONObject(i));
                    rangerConfig.entries.add(rangerConfigItem);
                }
            }
        }
    }

    private static JSONObject toJson(RangerConfig rangerConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (rangerConfig.version != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rangerConfig.version);
        }
        // Written even when empty or null; how the list is encoded is left to JsonUtils.putValue.
        JsonUtils.putValue(json, StringDecoder.decode(""), rangerConfig.entries);
        return json;
    }

    /**
     * The argument must be a RangerConfig, or the cast throws ClassCastException.
     */
    @Override
    public final void populateFromJson(JsonModel obj, JSONObject json) {
        populateFromJson((RangerConfig) obj, json);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject json) {
        return toJson((RangerConfig) obj, json);
    }
}
