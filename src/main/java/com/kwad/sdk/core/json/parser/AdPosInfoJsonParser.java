/*
 * Maps an AdPosInfo to and from a JSONObject through the JsonConverter interface, where the public
 * overrides cast the JsonModel and hand off to private static helpers. Reading uses opt accessors,
 * so a missing key yields zero or false, except timeout and maxCount, which fall back to a default
 * parsed from a decoded string. Writing leaves out posId, status and priority when zero and
 * enabled when false, but always writes timeout and maxCount. Every key name is produced by
 * StringDecoder.decode at call time.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdPosInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdPosInfoJsonParser implements JsonConverter {

    private static void populateFromJson(AdPosInfo adPosInfo, JSONObject json) {
        if (json != null) {
            adPosInfo.posId = json.optLong(StringDecoder.decode(""));
            adPosInfo.status = json.optInt(StringDecoder.decode(""));
            adPosInfo.enabled = json.optBoolean(StringDecoder.decode(""));
            // The fallback is built by new Long on the decoded text on every call, so text that is
            // not a number throws NumberFormatException out of populateFromJson.
            adPosInfo.timeout = json.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")));
            adPosInfo.priority = json.optInt(StringDecoder.decode(""));
            adPosInfo.maxCount = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")));
        }
    }

    private static JSONObject toJson(AdPosInfo adPosInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero field is left out safely, since on reading optLong turns the missing key back
        // into zero.
        if (adPosInfo.posId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adPosInfo.posId);
        }
        if (adPosInfo.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adPosInfo.status);
        }
        if (adPosInfo.enabled) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adPosInfo.enabled);
        }
        // Written even when zero, because a missing timeout would read back as the decoded default
        // rather than zero; maxCount below is written for the same reason.
        JsonUtils.putValue(json, StringDecoder.decode(""), adPosInfo.timeout);
        if (adPosInfo.priority != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adPosInfo.priority);
        }
        JsonUtils.putValue(json, StringDecoder.decode(""), adPosInfo.maxCount);
        return json;
    }

    /**
     * The argument must be an AdPosInfo, or the cast throws ClassCastException.
     */
    @Override
    public final void populateFromJson(JsonModel obj, JSONObject json) {
        populateFromJson((AdPosInfo) obj, json);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject json) {
        return toJson((AdPosInfo) obj, json);
    }
}
