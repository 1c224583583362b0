package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdvertiserInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseAdvertiserInfo((AdInfo.AdvertiserInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildAdvertiserInfo((AdInfo.AdvertiserInfo) model, json);
    }

    private static void parseAdvertiserInfo(AdInfo.AdvertiserInfo advertiserInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong yields 0 when the key is missing or its value cannot be read as a number.
        advertiserInfo.userId = json.optLong(StringDecoder.decode(""));
        advertiserInfo.userName = json.optString(StringDecoder.decode(""));
        // optString gives the text "null" for a JSON null; the check maps it, and any stored
        // string "null", to "". The same pattern repeats for every string field below.
        if (JSONObject.NULL.toString().equals(advertiserInfo.userName)) {
            advertiserInfo.userName = "";
        }
        advertiserInfo.rawUserName = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(advertiserInfo.rawUserName)) {
            advertiserInfo.rawUserName = "";
        }
        advertiserInfo.userGender = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(advertiserInfo.userGender)) {
            advertiserInfo.userGender = "";
        }
        advertiserInfo.portraitUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(advertiserInfo.portraitUrl)) {
            advertiserInfo.portraitUrl = "";
        }
        advertiserInfo.adAuthorText = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(advertiserInfo.adAuthorText)) {
            advertiserInfo.adAuthorText = "";
        }
        advertiserInfo.authorIconGuide = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(advertiserInfo.authorIconGuide)) {
            advertiserInfo.authorIconGuide = "";
        }
        // optBoolean reads a missing or unrecognized value as false and also accepts the strings
        // "true" and "false" in any case.
        advertiserInfo.followed = json.optBoolean(StringDecoder.decode(""));
        advertiserInfo.fansCount = json.optInt(StringDecoder.decode(""));
        advertiserInfo.brief = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(advertiserInfo.brief)) {
            advertiserInfo.brief = "";
        }
    }

    /**
     * A null target gets a fresh JSONObject; otherwise keys are written into the caller's object,
     * which is returned.
     */
    private static JSONObject buildAdvertiserInfo(AdInfo.AdvertiserInfo advertiserInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (advertiserInfo.userId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), advertiserInfo.userId);
        }
        if (advertiserInfo.userName != null && !advertiserInfo.userName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), advertiserInfo.userName);
        }
        if (advertiserInfo.rawUserName != null && !advertiserInfo.rawUserName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), advertiserInfo.rawUserName);
        }
        if (advertiserInfo.userGender != null && !advertiserInfo.userGender.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), advertiserInfo.userGender);
        }
        if (advertiserInfo.portraitUrl != null && !advertiserInfo.portraitUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), advertiserInfo.portraitUrl);
        }
        if (advertiserInfo.adAuthorText != null && !advertiserInfo.adAuthorText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), advertiserInfo.adAuthorText);
        }
        if (advertiserInfo.authorIconGuide != null && !advertiserInfo.authorIconGuide.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), advertiserInfo.authorIconGuide);
        }
        // followed is written only when true; false is left out since the parse step reads a
        // missing key as false.
        if (advertiserInfo.followed) {
            JsonUtils.putValue(json, StringDecoder.decode(""), advertiserInfo.followed);
        }
        // A fansCount of 0 is omitted and reads back as 0 through optInt.
        if (advertiserInfo.fansCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), advertiserInfo.fansCount);
        }
        // brief follows the string rule: written only when non-null and non-empty.
        if (advertiserInfo.brief != null && !advertiserInfo.brief.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), advertiserInfo.brief);
        }
        return json;
    }
}
