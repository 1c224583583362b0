/*
 * Maps an ad conversion model to and from a JSON object, with one decoded key per field. parseJson
 * and toJson cast the model and hand it to a private reader or writer. The reader fills every
 * field through optional lookups, so absent keys yield empty strings, zeros, false or a decoded
 * default, and nested models are rebuilt through their own parseJson. The writer leaves out empty
 * strings, zero ints and false flags, and the reader turns those back into the same values.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConversionInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Passing a model of any other type throws ClassCastException at this cast.
        fillFromJson((AdInfo.AdConversionInfo) jsonModel, jSONObject);
    }
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((AdInfo.AdConversionInfo) jsonModel, jsonObject);
    }
    /**
     * A null object returns before any assignment, so the model keeps its earlier values;
     * otherwise every field is overwritten, even those whose keys are absent.
     */
    private static void fillFromJson(AdInfo.AdConversionInfo adConversionInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adConversionInfo.h5Url = jSONObject.optString(StringDecoder.decode(""));
        // optString renders a JSON null as the text "null", and this check maps that to empty, as
        // it does a string that really is "null".
        if (JSONObject.NULL.toString().equals(adConversionInfo.h5Url)) {
            adConversionInfo.h5Url = "";
        }
        // optInt yields 0 when the key is missing or its value cannot be read as a number.
        adConversionInfo.h5Type = jSONObject.optInt(StringDecoder.decode(""));
        adConversionInfo.deeplinkUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.deeplinkUrl)) {
            adConversionInfo.deeplinkUrl = "";
        }
        // A new list replaces any earlier one, so a missing or non-array value leaves it empty
        // rather than null.
        adConversionInfo.deeplinkConf = new ArrayList < > ();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo = new AdInfo.AdConversionInfo.DeeplinkItemInfo();
                // Each array element becomes its own item in array order; an element that is not
                // an object reaches parseJson as null.
                deeplinkItemInfo.parseJson(optJSONArray.optJSONObject(i));
                adConversionInfo.deeplinkConf.add(deeplinkItemInfo);
            }
        }
        adConversionInfo.deeplinkExtra = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.deeplinkExtra)) {
            adConversionInfo.deeplinkExtra = "";
        }
        adConversionInfo.appDownloadUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.appDownloadUrl)) {
            adConversionInfo.appDownloadUrl = "";
        }
        adConversionInfo.marketUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.marketUrl)) {
            adConversionInfo.marketUrl = "";
        }
        adConversionInfo.supportThirdDownload = jSONObject.optInt(StringDecoder.decode(""));
        // When the key is absent, the fallback comes from parsing a decoded string as an int each
        // time this runs, rather than being 0.
        adConversionInfo.retryH5TimeStep = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        adConversionInfo.playableUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.playableUrl)) {
            adConversionInfo.playableUrl = "";
        }
        // Both nested models are always created fresh, and their parseJson receives null when the
        // key is missing or is not an object.
        adConversionInfo.playableStyleInfo = new AdInfo.PlayableStyleInfo();
        adConversionInfo.playableStyleInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        adConversionInfo.smallAppJumpInfo = new AdInfo.SmallAppJumpInfo();
        adConversionInfo.smallAppJumpInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        adConversionInfo.webUriSourceType = jSONObject.optInt(StringDecoder.decode(""));
        adConversionInfo.callbackUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.callbackUrl)) {
            adConversionInfo.callbackUrl = "";
        }
        adConversionInfo.callbackUrlInfo = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.callbackUrlInfo)) {
            adConversionInfo.callbackUrlInfo = "";
        }
        // optBoolean gives false when the key is missing, which matches the writer, since it emits
        // these flags only when true.
        adConversionInfo.blockCallbackIfSpam = jSONObject.optBoolean(StringDecoder.decode(""));
        adConversionInfo.needDeeplinkReplaceAdapta = jSONObject.optBoolean(StringDecoder.decode(""));
        adConversionInfo.h5DeeplinkLimitedTimeMs = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        adConversionInfo.playableDeeplinkLimitedTimeMs = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        adConversionInfo.isSupportKeepPlaying = jSONObject.optBoolean(StringDecoder.decode(""));
        // This follows the same decoded-default pattern as the retry step, but parses the default
        // as a long.
        adConversionInfo.keepPlayingBackOffTime = jSONObject.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
    }
    /**
     * Writes into the caller's object when one is given, otherwise into a new one, and returns
     * whichever object was filled.
     */
    private static JSONObject writeToJson(AdInfo.AdConversionInfo adConversionInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null and empty strings are skipped; the reader maps an absent key back to empty, so only
        // a null field changes across a round trip.
        if (adConversionInfo.h5Url != null && !adConversionInfo.h5Url.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.h5Url);
        }
        // Zero ints are omitted because optInt restores 0 for an absent key.
        if (adConversionInfo.h5Type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.h5Type);
        }
        if (adConversionInfo.deeplinkUrl != null && !adConversionInfo.deeplinkUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.deeplinkUrl);
        }
        // The list is passed on without the emptiness check that the string fields get.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.deeplinkConf);
        if (adConversionInfo.deeplinkExtra != null && !adConversionInfo.deeplinkExtra.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.deeplinkExtra);
        }
        if (adConversionInfo.appDownloadUrl != null && !adConversionInfo.appDownloadUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.appDownloadUrl);
        }
        if (adConversionInfo.marketUrl != null && !adConversionInfo.marketUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.marketUrl);
        }
        if (adConversionInfo.supportThirdDownload != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.supportThirdDownload);
        }
        // This is always written because the reader's fallback here is a decoded default, not 0,
        // so skipping a stored 0 would let a re-parse replace it with that default.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.retryH5TimeStep);
        if (adConversionInfo.playableUrl != null && !adConversionInfo.playableUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.playableUrl);
        }
        // Nested models go through putModel with no null check at this level.
        JsonUtils.putModel(jSONObject, StringDecoder.decode(""), adConversionInfo.playableStyleInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(""), adConversionInfo.smallAppJumpInfo);
        if (adConversionInfo.webUriSourceType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.webUriSourceType);
        }
        if (adConversionInfo.callbackUrl != null && !adConversionInfo.callbackUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.callbackUrl);
        }
        if (adConversionInfo.callbackUrlInfo != null && !adConversionInfo.callbackUrlInfo.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.callbackUrlInfo);
        }
        // Flags appear only when true; the reader turns an absent flag into false.
        if (adConversionInfo.blockCallbackIfSpam) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.blockCallbackIfSpam);
        }
        if (adConversionInfo.needDeeplinkReplaceAdapta) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.needDeeplinkReplaceAdapta);
        }
        // Both timeouts are always written for the same reason as the retry step: their read
        // fallbacks are decoded defaults.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.h5DeeplinkLimitedTimeMs);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.playableDeeplinkLimitedTimeMs);
        if (adConversionInfo.isSupportKeepPlaying) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.isSupportKeepPlaying);
        }
        // The back-off time is written unconditionally since its read fallback is likewise a
        // decoded long default.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adConversionInfo.keepPlayingBackOffTime);
        return jSONObject;
    }
}
