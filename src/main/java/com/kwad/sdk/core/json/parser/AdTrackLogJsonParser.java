/*
 * Maps an AdTrackLog to and from a JSONObject: parseJson and toJson cast the model and hand it to
 * a private static helper. Reading fills each field from the key returned by StringDecoder.decode,
 * falling back to 0 or an empty string. Writing leaves out any field that is 0, null or empty.
 * Absent keys read back as those same defaults, so a log written by toJson and read by parseJson
 * ends with equal field values.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.report.AdTrackLog;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdTrackLogJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException when the model is not an AdTrackLog, so this
        // converter works only for that type.
        parseTrackLog((AdTrackLog) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // Returns the object that was written to; when the caller passes one, entries already in
        // it stay alongside the new keys.
        return buildTrackLog((AdTrackLog) model, json);
    }

    private static void parseTrackLog(AdTrackLog adTrackLog, JSONObject json) {
        // A null source returns early without touching the model, so every field keeps the value
        // it had before the call.
        if (json == null) {
            return;
        }
        adTrackLog.templateId = json.optString(StringDecoder.decode(""));
        // optString turns a JSON null into the text "null", and JSONObject.NULL.toString() is that
        // same text, so a null entry becomes "". A stored string "null" becomes "" as well.
        if (JSONObject.NULL.toString().equals(adTrackLog.templateId)) {
            adTrackLog.templateId = "";
        }
        adTrackLog.sceneId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adTrackLog.sceneId)) {
            adTrackLog.sceneId = "";
        }
        // optInt yields 0 for a missing or non-numeric value, and a value such as 2.9 is truncated
        // to 2.
        adTrackLog.preLandingPageSwitch = json.optInt(StringDecoder.decode(""));
        adTrackLog.preLandingPageShowType = json.optInt(StringDecoder.decode(""));
        adTrackLog.adLiveSwitch = json.optInt(StringDecoder.decode(""));
        adTrackLog.adTkLiveSwitch = json.optInt(StringDecoder.decode(""));
        adTrackLog.adLiveComponentReady = json.optInt(StringDecoder.decode(""));
        adTrackLog.serverCheckSwitch = json.optInt(StringDecoder.decode(""));
        adTrackLog.rewardAdvanceSwitch = json.optInt(StringDecoder.decode(""));
        adTrackLog.rewardSkipShowTime = json.optInt(StringDecoder.decode(""));
        adTrackLog.isPlugin = json.optInt(StringDecoder.decode(""));
        adTrackLog.apiSdkVersion = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adTrackLog.apiSdkVersion)) {
            adTrackLog.apiSdkVersion = "";
        }
        adTrackLog.rewardDetailStatusBarHeight = json.optInt(StringDecoder.decode(""));
        adTrackLog.rewardDetailCallPositionY = json.optInt(StringDecoder.decode(""));
        adTrackLog.screenOrientation = json.optInt(StringDecoder.decode(""));
    }

    /**
     * A null target gets a fresh JSONObject; otherwise the keys are written into the one given.
     */
    private static JSONObject buildTrackLog(AdTrackLog adTrackLog, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Strings are written only when non-null and non-empty, matching the empty default that
        // parsing gives an absent key.
        if (adTrackLog.templateId != null && !adTrackLog.templateId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adTrackLog.templateId);
        }
        if (adTrackLog.sceneId != null && !adTrackLog.sceneId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adTrackLog.sceneId);
        }
        // A numeric field of 0 is left out because optInt reads the missing key back as 0, so
        // omitting it loses nothing.
        if (adTrackLog.preLandingPageSwitch != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adTrackLog.preLandingPageSwitch);
        }
        if (adTrackLog.preLandingPageShowType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adTrackLog.preLandingPageShowType);
        }
        if (adTrackLog.adLiveSwitch != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adTrackLog.adLiveSwitch);
        }
        if (adTrackLog.adTkLiveSwitch != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adTrackLog.adTkLiveSwitch);
        }
        if (adTrackLog.adLiveComponentReady != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adTrackLog.adLiveComponentReady);
        }
        if (adTrackLog.serverCheckSwitch != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adTrackLog.serverCheckSwitch);
        }
        if (adTrackLog.rewardAdvanceSwitch != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adTrackLog.rewardAdvanceSwitch);
        }
        if (adTrackLog.rewardSkipShowTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adTrackLog.rewardSkipShowTime);
        }
        if (adTrackLog.isPlugin != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adTrackLog.isPlugin);
        }
        if (adTrackLog.apiSdkVersion != null && !adTrackLog.apiSdkVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adTrackLog.apiSdkVersion);
        }
        if (adTrackLog.rewardDetailStatusBarHeight != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adTrackLog.rewardDetailStatusBarHeight);
        }
        if (adTrackLog.rewardDetailCallPositionY != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adTrackLog.rewardDetailCallPositionY);
        }
        if (adTrackLog.screenOrientation != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adTrackLog.screenOrientation);
        }
        // The returned object is the caller's json when it was non-null, not a copy.
        return json;
    }
}
