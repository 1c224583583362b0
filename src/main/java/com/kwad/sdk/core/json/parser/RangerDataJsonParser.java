/*
 * Maps a RangerData to and from a JSONObject under decoded key names: two long times, a double
 * ratio, a list of string tags, and lists of RangerInfo items and RangerParams configs. Reading
 * always gives each of the three lists a fresh ArrayList, then fills it from the matching array
 * when present, with each nested item built by its own parseJson. Writing skips zero updateTime,
 * expireTime and ratio but always writes the three lists. The public overrides cast the JsonModel
 * and delegate to the private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.RangerData;
import com.kwad.sdk.ranger.RangerData.RangerInfo;
import com.kwad.sdk.ranger.params.RangerParams;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RangerDataJsonParser implements JsonConverter {

    private static void populateFromJson(RangerData rangerData, JSONObject json) {
        if (json != null) {
            rangerData.updateTime = json.optLong(StringDecoder.decode(""));
            // Each list is reset before its array is read, so an absent array leaves an empty list
            // rather than stale or null contents.
            rangerData.tags = new ArrayList();
            JSONArray tagsArray = json.optJSONArray(StringDecoder.decode(""));
            if (tagsArray != null) {
                for (int i = 0; i < tagsArray.length(); i++) {
                    // Elements must be strings: opt returns the raw value, so a number or a JSON
                    // null element fails the String cast with ClassCastException.
                    rangerData.tags.add((String) tagsArray.opt(i));
                }
            }
            rangerData.items = new ArrayList();
            JSONArray itemsArray = json.optJSONArray(StringDecoder.decode(""));
            if (itemsArray != null) {
                for (int i2 = 0; i2 < itemsArray.length(); i2++) {
                    RangerInfo rangerInfo = new RangerInfo();
                    // A non-object element gives null from optJSONObject, which is handed to
                    // parseJson; every element still adds one RangerInfo.
                    rangerInfo.parseJson(itemsArray.optJSONObject(i2));
                    rangerData.items.add(rangerInfo);
                }
            }
            rangerData.expireTime = json.optLong(StringDecoder.decode(""));
            // optDouble returns NaN, not zero, for a missing or non-numeric key, so ratio can be
            // NaN after a parse.
            rangerData.ratio = json.optDouble(StringDecoder.decode(""));
            rangerData.configs = new ArrayList();
            JSONArray configsArray = json.optJSONArray(StringDecoder.decode(""));
            if (configsArray != null) {
                for (int i3 = 0; i3 < configsArray.length(); i3++) {
                    RangerParams rangerParams = new RangerParams();
                    // Same handling as items: one RangerParams per element, built by its own
                    // parseJson.
                    rangerParams.parseJson(configsArray.optJSONObject(i3));
                    rangerData.configs.add(rangerParams);
                }
            }
        }
    }

    private static JSONObject toJson(RangerData rangerData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (rangerData.updateTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rangerData.updateTime);
        }
        // tags and items are written whether empty or not, unlike the scalar fields.
        JsonUtils.putValue(json, StringDecoder.decode(""), rangerData.tags);
        JsonUtils.putValue(json, StringDecoder.decode(""), rangerData.items);
        if (rangerData.expireTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rangerData.expireTime);
        }
        // NaN passes this test, since NaN != 0.0 is true, so a ratio read from a missing key is
        // written back out.
        if (rangerData.ratio != 0.0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rangerData.ratio);
        }
        JsonUtils.putValue(json, StringDecoder.decode(""), rangerData.configs);
        return json;
    }

    /**
     * The argument must be a RangerData, or the cast throws ClassCastException.
     */
    @Override
    public final void populateFromJson(JsonModel obj, JSONObject json) {
        populateFromJson((RangerData) obj, json);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject json) {
        return toJson((RangerData) obj, json);
    }
}
