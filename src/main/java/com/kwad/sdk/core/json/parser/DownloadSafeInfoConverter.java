/*
 * Converts the download-safety model of an ad to and from JSON, with the two interface methods
 * casting and handing off to private typed helpers. Reading fills every field from keys produced
 * by StringDecoder, turns JSON nulls into empty strings, and rebuilds the nested compliance model
 * through its own parseJson. Writing mirrors the reader but drops empty strings, zero sizes and
 * false switches, except for the two switches read with a decoded fallback, which are always
 * written.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DownloadSafeInfoConverter implements JsonConverter {
    @Override
    public final void fillFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Passing a model of any other type fails here with a ClassCastException.
        fillFromJson((AdInfo.DownloadSafeInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdInfo.DownloadSafeInfo) jsonModel, jSONObject);
    }

    /**
     * A null source returns before any field is touched, so the model, including its compliance
     * info, keeps what it had.
     */
    private static void fillFromJson(AdInfo.DownloadSafeInfo downloadSafeInfo, JSONObject jSONObject) {
        AdInfo.ComplianceInfo complianceinfo;
        if (jSONObject == null) {
            return;
        }
        // optString gives an empty string for a missing key and renders a JSON null as the text
        // "null"; the following check maps that text to an empty string, which also catches a real
        // string value of "null".
        downloadSafeInfo.permissionInfo = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.permissionInfo)) {
            downloadSafeInfo.permissionInfo = "";
        }
        downloadSafeInfo.appName = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appName)) {
            downloadSafeInfo.appName = "";
        }
        downloadSafeInfo.corporationName = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.corporationName)) {
            downloadSafeInfo.corporationName = "";
        }
        // A missing or non-numeric size reads as 0.
        downloadSafeInfo.packageSize = jSONObject.optLong(StringDecoder.decode(""));
        downloadSafeInfo.appVersion = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appVersion)) {
            downloadSafeInfo.appVersion = "";
        }
        downloadSafeInfo.appPrivacyUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appPrivacyUrl)) {
            downloadSafeInfo.appPrivacyUrl = "";
        }
        downloadSafeInfo.appPermissionInfoUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appPermissionInfoUrl)) {
            downloadSafeInfo.appPermissionInfoUrl = "";
        }
        downloadSafeInfo.introductionInfo = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.introductionInfo)) {
            downloadSafeInfo.introductionInfo = "";
        }
        downloadSafeInfo.introductionInfoUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.introductionInfoUrl)) {
            downloadSafeInfo.introductionInfoUrl = "";
        }
        // optBoolean without a fallback gives false for a missing key.
        downloadSafeInfo.secWindowPopNoWifiSwitch = jSONObject.optBoolean(StringDecoder.decode(""));
        downloadSafeInfo.secWindowPopSwitch = jSONObject.optBoolean(StringDecoder.decode(""));
        // Here a missing or unparsable value falls back to the Boolean parsed from a decoded
        // string rather than to plain false.
        downloadSafeInfo.downloadPauseEnable = jSONObject.optBoolean(StringDecoder.decode(""), new Boolean(StringDecoder.decode("")).booleanValue());
        downloadSafeInfo.windowPopUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.windowPopUrl)) {
            downloadSafeInfo.windowPopUrl = "";
        }
        downloadSafeInfo.webPageTipbarSwitch = jSONObject.optBoolean(StringDecoder.decode(""), new Boolean(StringDecoder.decode("")).booleanValue());
        downloadSafeInfo.webPageTipbarText = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.webPageTipbarText)) {
            downloadSafeInfo.webPageTipbarText = "";
        }
        downloadSafeInfo.autoDownloadUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.autoDownloadUrl)) {
            downloadSafeInfo.autoDownloadUrl = "";
        }
        // A fresh compliance object replaces any earlier one on every read; optJSONObject hands
        // parseJson null when the key is absent or not an object.
        downloadSafeInfo.complianceInfo = new AdInfo.ComplianceInfo();
        complianceinfo = downloadSafeInfo.complianceInfo;
        complianceinfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
    }

    /**
     * Writes into the supplied object, or into a new one when given null, and returns that object.
     */
    private static JSONObject toJson(AdInfo.DownloadSafeInfo downloadSafeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Strings are written only when non-null and non-empty; since the reader turns a missing
        // key into an empty string, skipping empty values loses nothing on a reread.
        if (downloadSafeInfo.permissionInfo != null && !downloadSafeInfo.permissionInfo.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadSafeInfo.permissionInfo);
        }
        if (downloadSafeInfo.appName != null && !downloadSafeInfo.appName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadSafeInfo.appName);
        }
        if (downloadSafeInfo.corporationName != null && !downloadSafeInfo.corporationName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadSafeInfo.corporationName);
        }
        // Zero is omitted for the same reason: optLong reads an absent key back as 0.
        if (downloadSafeInfo.packageSize != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadSafeInfo.packageSize);
        }
        if (downloadSafeInfo.appVersion != null && !downloadSafeInfo.appVersion.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadSafeInfo.appVersion);
        }
        if (downloadSafeInfo.appPrivacyUrl != null && !downloadSafeInfo.appPrivacyUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadSafeInfo.appPrivacyUrl);
        }
        if (downloadSafeInfo.appPermissionInfoUrl != null && !downloadSafeInfo.appPermissionInfoUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadSafeInfo.appPermissionInfoUrl);
        }
        if (downloadSafeInfo.introductionInfo != null && !downloadSafeInfo.introductionInfo.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadSafeInfo.introductionInfo);
        }
        if (downloadSafeInfo.introductionInfoUrl != null && !downloadSafeInfo.introductionInfoUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadSafeInfo.introductionInfoUrl);
        }
        // False switches are omitted because optBoolean reads an absent key back as false.
        if (downloadSafeInfo.secWindowPopNoWifiSwitch) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadSafeInfo.secWindowPopNoWifiSwitch);
        }
        if (downloadSafeInfo.secWindowPopSwitch) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadSafeInfo.secWindowPopSwitch);
        }
        // Written even when false: this switch is read with a decoded fallback, so omitting it
        // would let a reread return the fallback instead of the stored value.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadSafeInfo.downloadPauseEnable);
        if (downloadSafeInfo.windowPopUrl != null && !downloadSafeInfo.windowPopUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadSafeInfo.windowPopUrl);
        }
        // Always written for the same reason as the pause switch above.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadSafeInfo.webPageTipbarSwitch);
        if (downloadSafeInfo.webPageTipbarText != null && !downloadSafeInfo.webPageTipbarText.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadSafeInfo.webPageTipbarText);
        }
        if (downloadSafeInfo.autoDownloadUrl != null && !downloadSafeInfo.autoDownloadUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadSafeInfo.autoDownloadUrl);
        }
        // The compliance model is handed to putModel without a null check here.
        JsonUtils.putModel(jSONObject, StringDecoder.decode(""), downloadSafeInfo.complianceInfo);
        return jSONObject;
    }
}
