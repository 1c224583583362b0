/*
 * Converts between an AdInfo.AdBaseInfo model and a flat org.json JSONObject in both directions.
 * parseJson hands the work to readAdBaseInfo, which fills every field using the opt* getters, so a
 * missing key falls back to zero, false, empty text or a parsed default. It also builds three
 * nested models fresh and feeds each its own sub-value. toJson hands the work to writeAdBaseInfo,
 * which mostly leaves out a field whose value equals what the reader would produce for a missing
 * key, then returns the target object. Neither helper keeps state between calls; each works only
 * on the model and JSON object passed in.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdBaseInfoJsonConverter implements com.kwad.sdk.core.JsonConverter {
    /**
     * adBaseInfo must be non-null. Fields are overwritten in place, and a field whose key is
     * absent ends up at its opt* default rather than keeping an earlier value. A non-null call
     * therefore resets the model as well as filling it.
     */
    private static void readAdBaseInfo(AdInfo.AdBaseInfo adBaseInfo, JSONObject json) {
        // A null json returns before any assignment, so the model keeps all its old values. An
        // empty JSONObject behaves differently: it resets every field to its fallback.
        if (json == null) {
            return;
        }
        // optLong yields 0 when the key is absent or its value cannot be read as a number; a
        // numeric string such as "42" is coerced to 42.
        adBaseInfo.creativeId = json.optLong(com.zenvafen.ice.ads.StringDecoder.decode(""));
        adBaseInfo.adSourceType = json.optInt(com.zenvafen.ice.ads.StringDecoder.decode(""));
        // With org.json, a key holding JSON null comes back from optString as the four-letter text
        // "null", not as a Java null.
        adBaseInfo.liveStreamId = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        // Trace: {key: null} gives optString "null", which this check turns into "", the same
        // result an absent key already gives. A real string whose text is "null" is cleared as
        // well. The same check follows every optString below, so string fields are never left
        // holding that text.
        if (JSONObject.NULL.toString().equals(adBaseInfo.liveStreamId)) {
            adBaseInfo.liveStreamId = "";
        }
        // Int fields use optInt, which yields 0 when absent and truncates a double, so 3.9 is
        // stored as 3.
        adBaseInfo.universeLiveType = json.optInt(com.zenvafen.ice.ads.StringDecoder.decode(""));
        adBaseInfo.viewCount = json.optLong(com.zenvafen.ice.ads.StringDecoder.decode(""));
        adBaseInfo.sdkExtraData = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.sdkExtraData)) {
            adBaseInfo.sdkExtraData = "";
        }
        adBaseInfo.adDescription = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adDescription)) {
            adBaseInfo.adDescription = "";
        }
        adBaseInfo.installAppLabel = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.installAppLabel)) {
            adBaseInfo.installAppLabel = "";
        }
        adBaseInfo.openAppLabel = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.openAppLabel)) {
            adBaseInfo.openAppLabel = "";
        }
        adBaseInfo.adMarkIcon = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adMarkIcon)) {
            adBaseInfo.adMarkIcon = "";
        }
        adBaseInfo.adGrayMarkIcon = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adGrayMarkIcon)) {
            adBaseInfo.adGrayMarkIcon = "";
        }
        adBaseInfo.adSourceDescription = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adSourceDescription)) {
            adBaseInfo.adSourceDescription = "";
        }
        adBaseInfo.adOperationType = json.optInt(com.zenvafen.ice.ads.StringDecoder.decode(""));
        adBaseInfo.adActionDescription = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adActionDescription)) {
            adBaseInfo.adActionDescription = "";
        }
        adBaseInfo.adActionBarColor = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adActionBarColor)) {
            adBaseInfo.adActionBarColor = "";
        }
        adBaseInfo.adShowDuration = json.optInt(com.zenvafen.ice.ads.StringDecoder.decode(""));
        adBaseInfo.appName = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appName)) {
            adBaseInfo.appName = "";
        }
        adBaseInfo.appIconUrl = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appIconUrl)) {
            adBaseInfo.appIconUrl = "";
        }
        adBaseInfo.appPackageName = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appPackageName)) {
            adBaseInfo.appPackageName = "";
        }
        adBaseInfo.appScore = json.optInt(com.zenvafen.ice.ads.StringDecoder.decode(""));
        adBaseInfo.appDownloadCountDesc = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appDownloadCountDesc)) {
            adBaseInfo.appDownloadCountDesc = "";
        }
        adBaseInfo.appCategory = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appCategory)) {
            adBaseInfo.appCategory = "";
        }
        adBaseInfo.appVersion = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appVersion)) {
            adBaseInfo.appVersion = "";
        }
        adBaseInfo.corporationName = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.corporationName)) {
            adBaseInfo.corporationName = "";
        }
        // packageSize is read as a long, so sizes above the int range are kept whole.
        adBaseInfo.packageSize = json.optLong(com.zenvafen.ice.ads.StringDecoder.decode(""));
        // A new list is always assigned, so after parsing appImageUrl is never null. A missing
        // key, or a value that is not an array, leaves the list empty.
        adBaseInfo.appImageUrl = new ArrayList<>();
        JSONArray imageUrls = json.optJSONArray(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (imageUrls != null) {
            for (int i = 0; i < imageUrls.length(); i++) {
                // Each element is cast to String, so the array must hold only strings. A number or
                // a JSON null element throws ClassCastException, which ends the read there and
                // leaves every later field at its previous value.
                adBaseInfo.appImageUrl.add((String) imageUrls.opt(i));
            }
        }
        // A fresh MaterialSize replaces any earlier one before its own parseJson runs.
        // optJSONObject passes null when the key is missing or holds a non-object, and handling
        // that case is left to that parseJson.
        adBaseInfo.appImageSize = new AdInfo.MaterialSize();
        adBaseInfo.appImageSize.parseJson(json.optJSONObject(com.zenvafen.ice.ads.StringDecoder.decode("")));
        adBaseInfo.appDescription = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appDescription)) {
            adBaseInfo.appDescription = "";
        }
        // enableSkipAd is read as an int, not a boolean, so the writer below treats it like the
        // other int fields and skips it when it is 0.
        adBaseInfo.enableSkipAd = json.optInt(com.zenvafen.ice.ads.StringDecoder.decode(""));
        // Unlike the other number fields, the four cache settings use the two-argument opt* form
        // with a fallback parsed from a decoded string. The Integer or Long constructor runs on
        // every call, even when the key is present, and throws NumberFormatException if that text
        // is not a number.
        adBaseInfo.adCacheSwitch = json.optInt(com.zenvafen.ice.ads.StringDecoder.decode(""), new Integer(com.zenvafen.ice.ads.StringDecoder.decode("")).intValue());
        // adCacheSecond is a long, so its fallback goes through the Long constructor rather than
        // Integer.
        adBaseInfo.adCacheSecond = json.optLong(com.zenvafen.ice.ads.StringDecoder.decode(""), new Long(com.zenvafen.ice.ads.StringDecoder.decode("")).longValue());
        adBaseInfo.adCacheStrategy = json.optInt(com.zenvafen.ice.ads.StringDecoder.decode(""), new Integer(com.zenvafen.ice.ads.StringDecoder.decode("")).intValue());
        adBaseInfo.adCacheSize = json.optInt(com.zenvafen.ice.ads.StringDecoder.decode(""), new Integer(com.zenvafen.ice.ads.StringDecoder.decode("")).intValue());
        adBaseInfo.skipSecond = json.optInt(com.zenvafen.ice.ads.StringDecoder.decode(""));
        adBaseInfo.ecpm = json.optInt(com.zenvafen.ice.ads.StringDecoder.decode(""));
        adBaseInfo.videoPlayedNS = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.videoPlayedNS)) {
            adBaseInfo.videoPlayedNS = "";
        }
        adBaseInfo.videoPlayedNSConfig = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.videoPlayedNSConfig)) {
            adBaseInfo.videoPlayedNSConfig = "";
        }
        adBaseInfo.productName = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.productName)) {
            adBaseInfo.productName = "";
        }
        // ABParams is not read from a nested object. It comes from a string field whose text is
        // itself a JSON document.
        adBaseInfo.mABParams = new com.kwad.sdk.core.response.model.ABParams();
        try {
            // When the key is missing, optString gives "", and new JSONObject("") throws
            // JSONException. The catch swallows it and mABParams stays a freshly constructed
            // default. Any exception thrown by ABParams.parseJson is swallowed the same way.
            adBaseInfo.mABParams.parseJson(new JSONObject(json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""))));
        } catch (java.lang.Exception ignored) {
        }
        adBaseInfo.showUrl = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.showUrl)) {
            adBaseInfo.showUrl = "";
        }
        adBaseInfo.clickUrl = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.clickUrl)) {
            adBaseInfo.clickUrl = "";
        }
        adBaseInfo.convUrl = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.convUrl)) {
            adBaseInfo.convUrl = "";
        }
        adBaseInfo.adAttributeType = json.optInt(com.zenvafen.ice.ads.StringDecoder.decode(""));
        // apiExpParam, like appImageSize, is rebuilt on every call and given a possibly null
        // sub-object from optJSONObject.
        adBaseInfo.apiExpParam = new AdInfo.H5Config();
        adBaseInfo.apiExpParam.parseJson(json.optJSONObject(com.zenvafen.ice.ads.StringDecoder.decode("")));
        adBaseInfo.taskType = json.optInt(com.zenvafen.ice.ads.StringDecoder.decode(""));
        adBaseInfo.campaignType = json.optInt(com.zenvafen.ice.ads.StringDecoder.decode(""));
        adBaseInfo.itemType = json.optInt(com.zenvafen.ice.ads.StringDecoder.decode(""));
        adBaseInfo.industryFirstLevelId = json.optInt(com.zenvafen.ice.ads.StringDecoder.decode(""));
        // optBoolean accepts a JSON boolean or the strings "true"/"false" in any case; anything
        // else, including an absent key, gives false.
        adBaseInfo.extraClickReward = json.optBoolean(com.zenvafen.ice.ads.StringDecoder.decode(""));
        adBaseInfo.enableClientProofreadTime = json.optBoolean(com.zenvafen.ice.ads.StringDecoder.decode(""));
    }

    /**
     * adBaseInfo must be non-null. Values are put into the caller's json, overwriting keys already
     * there, and that same instance is returned. A new object is created only when json is null.
     */
    private static org.json.JSONObject writeAdBaseInfo(AdInfo.AdBaseInfo adBaseInfo, org.json.JSONObject json) {
        if (json == null) {
            json = new org.json.JSONObject();
        }
        long creativeId = adBaseInfo.creativeId;
        // Zero is skipped because reading an absent key already yields 0, so leaving it out still
        // round-trips. Trace: creativeId 0 writes nothing, and readAdBaseInfo then sets creativeId
        // to 0 again.
        if (creativeId != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), creativeId);
        }
        int adSourceType = adBaseInfo.adSourceType;
        if (adSourceType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adSourceType);
        }
        String liveStreamId = adBaseInfo.liveStreamId;
        // Null and empty text are both skipped, since the reader turns an absent key into "". A
        // model holding null therefore reads back as "", not null.
        if (liveStreamId != null && !liveStreamId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.liveStreamId);
        }
        int universeLiveType = adBaseInfo.universeLiveType;
        if (universeLiveType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), universeLiveType);
        }
        long viewCount = adBaseInfo.viewCount;
        if (viewCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), viewCount);
        }
        String sdkExtraData = adBaseInfo.sdkExtraData;
        if (sdkExtraData != null && !sdkExtraData.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.sdkExtraData);
        }
        String adDescription = adBaseInfo.adDescription;
        if (adDescription != null && !adDescription.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.adDescription);
        }
        String installAppLabel = adBaseInfo.installAppLabel;
        if (installAppLabel != null && !installAppLabel.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.installAppLabel);
        }
        String openAppLabel = adBaseInfo.openAppLabel;
        if (openAppLabel != null && !openAppLabel.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.openAppLabel);
        }
        String adMarkIcon = adBaseInfo.adMarkIcon;
        if (adMarkIcon != null && !adMarkIcon.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.adMarkIcon);
        }
        String adGrayMarkIcon = adBaseInfo.adGrayMarkIcon;
        if (adGrayMarkIcon != null && !adGrayMarkIcon.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.adGrayMarkIcon);
        }
        String adSourceDescription = adBaseInfo.adSourceDescription;
        if (adSourceDescription != null && !adSourceDescription.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.adSourceDescription);
        }
        int adOperationType = adBaseInfo.adOperationType;
        if (adOperationType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adOperationType);
        }
        String adActionDescription = adBaseInfo.adActionDescription;
        if (adActionDescription != null && !adActionDescription.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.adActionDescription);
        }
        String adActionBarColor = adBaseInfo.adActionBarColor;
        if (adActionBarColor != null && !adActionBarColor.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.adActionBarColor);
        }
        int adShowDuration = adBaseInfo.adShowDuration;
        if (adShowDuration != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adShowDuration);
        }
        String appName = adBaseInfo.appName;
        if (appName != null && !appName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.appName);
        }
        String appIconUrl = adBaseInfo.appIconUrl;
        if (appIconUrl != null && !appIconUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.appIconUrl);
        }
        String appPackageName = adBaseInfo.appPackageName;
        if (appPackageName != null && !appPackageName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.appPackageName);
        }
        int appScore = adBaseInfo.appScore;
        if (appScore != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), appScore);
        }
        String appDownloadCountDesc = adBaseInfo.appDownloadCountDesc;
        if (appDownloadCountDesc != null && !appDownloadCountDesc.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.appDownloadCountDesc);
        }
        String appCategory = adBaseInfo.appCategory;
        if (appCategory != null && !appCategory.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.appCategory);
        }
        String appVersion = adBaseInfo.appVersion;
        if (appVersion != null && !appVersion.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.appVersion);
        }
        String corporationName = adBaseInfo.corporationName;
        if (corporationName != null && !corporationName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.corporationName);
        }
        long packageSize = adBaseInfo.packageSize;
        if (packageSize != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), packageSize);
        }
        // appImageUrl is written with no emptiness check, unlike the scalar fields. The reader
        // rebuilds the list from whatever array is stored under this key.
        com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.appImageUrl);
        // putJsonModel stores the nested model as a sub-object, which the reader passes to a fresh
        // MaterialSize.
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.appImageSize);
        String appDescription = adBaseInfo.appDescription;
        if (appDescription != null && !appDescription.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.appDescription);
        }
        int enableSkipAd = adBaseInfo.enableSkipAd;
        if (enableSkipAd != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), enableSkipAd);
        }
        // The four cache fields are written every time. Their read fallback is a parsed value
        // rather than plain zero, so skipping a 0 could make it come back as that fallback.
        // Writing always keeps the exact number; for example, adCacheSize 0 is stored as 0 and
        // reads back as 0.
        com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.adCacheSwitch);
        com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.adCacheSecond);
        com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.adCacheStrategy);
        com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.adCacheSize);
        // skipSecond and ecpm go back to the skip-when-zero rule, since their reader uses the
        // one-argument optInt.
        int skipSecond = adBaseInfo.skipSecond;
        if (skipSecond != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), skipSecond);
        }
        int ecpm = adBaseInfo.ecpm;
        if (ecpm != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), ecpm);
        }
        String videoPlayedNS = adBaseInfo.videoPlayedNS;
        if (videoPlayedNS != null && !videoPlayedNS.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.videoPlayedNS);
        }
        String videoPlayedNSConfig = adBaseInfo.videoPlayedNSConfig;
        if (videoPlayedNSConfig != null && !videoPlayedNSConfig.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.videoPlayedNSConfig);
        }
        String productName = adBaseInfo.productName;
        if (productName != null && !productName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.productName);
        }
        // mABParams is turned into JSON and then into text, matching the reader, which parses this
        // key from a string. There is no null check here, so mABParams must be set; a model filled
        // by readAdBaseInfo always has one.
        com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.mABParams.toJson().toString());
        String showUrl = adBaseInfo.showUrl;
        if (showUrl != null && !showUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.showUrl);
        }
        String clickUrl = adBaseInfo.clickUrl;
        if (clickUrl != null && !clickUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.clickUrl);
        }
        String convUrl = adBaseInfo.convUrl;
        if (convUrl != null && !convUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.convUrl);
        }
        int adAttributeType = adBaseInfo.adAttributeType;
        if (adAttributeType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adAttributeType);
        }
        // apiExpParam is written through putJsonModel with no check of its own, so handling a null
        // model is left to JsonUtils.
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.apiExpParam);
        int taskType = adBaseInfo.taskType;
        if (taskType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), taskType);
        }
        int campaignType = adBaseInfo.campaignType;
        if (campaignType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), campaignType);
        }
        int itemType = adBaseInfo.itemType;
        if (itemType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), itemType);
        }
        int industryFirstLevelId = adBaseInfo.industryFirstLevelId;
        if (industryFirstLevelId != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), industryFirstLevelId);
        }
        // The booleans are written only when true, because an absent key reads back as false.
        if (adBaseInfo.extraClickReward) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.extraClickReward);
        }
        if (adBaseInfo.enableClientProofreadTime) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), adBaseInfo.enableClientProofreadTime);
        }
        // The returned object is the caller's json whenever one was passed, so callers may ignore
        // the result in that case.
        return json;
    }

    /**
     * obj must be an AdInfo.AdBaseInfo; any other JsonModel makes the cast throw
     * ClassCastException before any field is touched.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel obj, org.json.JSONObject json) {
        readAdBaseInfo((AdInfo.AdBaseInfo) obj, json);
    }

    /**
     * This has the same cast requirement as parseJson. The result is the filled json argument, or
     * a new object when json was null.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final org.json.JSONObject toJson(JsonModel obj, org.json.JSONObject json) {
        org.json.JSONObject writeAdBaseInfo = writeAdBaseInfo((AdInfo.AdBaseInfo) obj, json);
        return writeAdBaseInfo;
    }
}
