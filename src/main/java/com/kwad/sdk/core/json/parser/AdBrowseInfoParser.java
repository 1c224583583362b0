/*
 * Converts AdStyleInfo.AdBrowseInfo settings to and from org.json objects for the JsonConverter
 * interface. The public overrides cast the model and hand off to the private static fromJson and
 * toJson. Reading fills every field, using 0 or empty string when a key is absent. Writing adds a
 * key only when its field differs from that default, so default values are left out and still read
 * back the same.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdBrowseInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The model must be an AdBrowseInfo, or the cast throws ClassCastException; the same holds
        // for buildJson below.
        fromJson((AdStyleInfo.AdBrowseInfo) model, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel model, JSONObject json) {
        return toJson((AdStyleInfo.AdBrowseInfo) model, json);
    }

    private static void fromJson(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject json) {
        if (json == null) {
            // A null source leaves the model untouched rather than resetting its fields.
            return;
        }
        adBrowseInfo.enableAdBrowse = json.optInt(StringDecoder.decode(""));
        adBrowseInfo.adBrowseDuration = json.optInt(StringDecoder.decode(""));
        adBrowseInfo.rewardDescription = json.optString(StringDecoder.decode(""));
        // optString returns the text "null" for a JSON null value, so that text is mapped to empty
        // string here.
        if (JSONObject.NULL.toString().equals(adBrowseInfo.rewardDescription)) {
            adBrowseInfo.rewardDescription = "";
        }
    }

    private static JSONObject toJson(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (adBrowseInfo.enableAdBrowse != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBrowseInfo.enableAdBrowse);
        }
        if (adBrowseInfo.adBrowseDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBrowseInfo.adBrowseDuration);
        }
        if (adBrowseInfo.rewardDescription != null && !adBrowseInfo.rewardDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBrowseInfo.rewardDescription);
        }
        return json;
    }
}
