/*
 * Moves splash-ad settings between JSON and AdInfo.AdSplashInfo: the JsonConverter methods cast
 * the model and call a private static reader or writer. Reading covers ints, strings, a boolean, a
 * double and a nested cut-rule model, and five of the ints carry fallbacks parsed from decoded
 * strings. On write, those five are always emitted. The other ints, the boolean and the double are
 * emitted only when non-zero or true, and strings only when non-empty. The cut-rule model is
 * always handed to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

public final class AdSplashInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Throws ClassCastException for any model that is not an AdSplashInfo; toJson casts the
        // same way.
        readFields((AdInfo.AdSplashInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdInfo.AdSplashInfo) jsonModel, jsonObject);
    }

    /**
     * A null JSONObject assigns nothing, so every field, including cutRuleInfo, keeps its earlier
     * value.
     */
    private static void readFields(AdInfo.AdSplashInfo adSplashInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            // Each fallback comes from new Integer on a decoded string, evaluated before optInt
            // runs, so a non-numeric string would throw NumberFormatException whether or not the
            // key exists.
            adSplashInfo.logoPosition = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
            adSplashInfo.mute = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
            adSplashInfo.skipType = jsonObject.optInt(StringDecoder.decode(""));
            // A JSON null comes back from optString as the text "null" and is reset to "" below; a
            // missing key already gives "".
            adSplashInfo.skipTips = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(adSplashInfo.skipTips)) {
                adSplashInfo.skipTips = "";
            }
            adSplashInfo.speakerMuteIconUrl = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(adSplashInfo.speakerMuteIconUrl)) {
                adSplashInfo.speakerMuteIconUrl = "";
            }
            adSplashInfo.speakerIconUrl = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(adSplashInfo.speakerIconUrl)) {
                adSplashInfo.speakerIconUrl = "";
            }
            // These two display durations share the fallback pattern. Like logoPosition and mute,
            // they are written unconditionally, so a stored 0 is not replaced by the fallback on
            // re-read.
            adSplashInfo.imageDisplaySecond = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
            adSplashInfo.videoDisplaySecond = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
            adSplashInfo.countdownShow = jsonObject.optInt(StringDecoder.decode(""));
            adSplashInfo.fullScreenClickSwitch = jsonObject.optInt(StringDecoder.decode(""));
            adSplashInfo.skipButtonPosition = jsonObject.optInt(StringDecoder.decode(""));
            adSplashInfo.splashShowClickButtonSwitch = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
            adSplashInfo.skipSecond = jsonObject.optInt(StringDecoder.decode(""));
            adSplashInfo.impressionStatisticalChangeSwitch = jsonObject.optBoolean(StringDecoder.decode(""));
            // optDouble returns NaN, not 0, when the key is missing or the value is not numeric.
            adSplashInfo.impressionLimitSize = jsonObject.optDouble(StringDecoder.decode(""));
            // A new CutRuleInfo replaces the old one on every non-null read, even when the nested
            // object is absent, so the field is non-null afterwards.
            adSplashInfo.cutRuleInfo = new AdInfo.CutRuleInfo();
            adSplashInfo.cutRuleInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        }
    }

    /**
     * With a null JSONObject a new object is created and returned; otherwise keys go into the
     * caller's object and that instance is returned.
     */
    private static JSONObject writeFields(AdInfo.AdSplashInfo adSplashInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adSplashInfo.logoPosition);
        com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adSplashInfo.mute);
        if (adSplashInfo.skipType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adSplashInfo.skipType);
        }
        // The three strings are skipped when null or empty; a skipTips read from a JSON null is ""
        // and so writes no key.
        if (adSplashInfo.skipTips != null && !adSplashInfo.skipTips.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adSplashInfo.skipTips);
        }
        if (adSplashInfo.speakerMuteIconUrl != null && !adSplashInfo.speakerMuteIconUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adSplashInfo.speakerMuteIconUrl);
        }
        if (adSplashInfo.speakerIconUrl != null && !adSplashInfo.speakerIconUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adSplashInfo.speakerIconUrl);
        }
        com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adSplashInfo.imageDisplaySecond);
        com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adSplashInfo.videoDisplaySecond);
        // These ints have no read fallback, so omitting a 0 is harmless: optInt gives 0 back for
        // the missing key.
        if (adSplashInfo.countdownShow != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adSplashInfo.countdownShow);
        }
        if (adSplashInfo.fullScreenClickSwitch != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adSplashInfo.fullScreenClickSwitch);
        }
        if (adSplashInfo.skipButtonPosition != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adSplashInfo.skipButtonPosition);
        }
        // Written without a zero check, matching the other fields that have a read fallback.
        com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adSplashInfo.splashShowClickButtonSwitch);
        if (adSplashInfo.skipSecond != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adSplashInfo.skipSecond);
        }
        if (adSplashInfo.impressionStatisticalChangeSwitch) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adSplashInfo.impressionStatisticalChangeSwitch);
        }
        // Only an exact 0.0 is skipped; a value such as 0.5 is written.
        if (adSplashInfo.impressionLimitSize != 0.0d) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adSplashInfo.impressionLimitSize);
        }
        com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adSplashInfo.cutRuleInfo);
        return jsonObject;
    }
}
