/*
 * Maps AppInfoHandler.AppInfo to and from JSON through the JsonConverter pair, which casts the
 * model and delegates to private static helpers. parseJson reads every field with the opt getters,
 * so an absent key leaves 0, false or an empty string instead of throwing. String fields also have
 * JSON null turned into an empty string. toJson goes through the fields in the same order but
 * writes a key only when its value is non-zero, non-empty or true. Default values are therefore
 * left out and come back unchanged on the next parse. Each field must use the same decoded key in
 * both helpers for that round trip to hold.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.AppInfoHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.zenvafen.ice.ads.StringDecoder;

import org.json.JSONObject;

public final class AppInfoParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        // The cast throws ClassCastException if the model passed in is not an
        // AppInfoHandler.AppInfo.
        parseJson((AppInfoHandler.AppInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((AppInfoHandler.AppInfo) model, jSONObject);
    }

    /**
     * Given null input it returns without touching appInfo, so any earlier field values stay as
     * they were.
     */
    private static void parseJson(AppInfoHandler.AppInfo appInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // optInt also converts numeric strings: a value of "3" yields 3. It yields 0 when the key
        // is missing or the value is not numeric.
        appInfo.type = jSONObject.optInt(StringDecoder.decode(""));

        // optString yields "null" for a JSON null; keep it as an empty string
        appInfo.appName = jSONObject.optString(StringDecoder.decode(""));
        // Because the check matches the text "null", a real string "null" in the JSON also becomes
        // an empty name.
        if (JSONObject.NULL.toString().equals(appInfo.appName)) {
            appInfo.appName = "";
        }

        appInfo.packageName = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.packageName)) {
            appInfo.packageName = "";
        }

        appInfo.version = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.version)) {
            appInfo.version = "";
        }

        appInfo.versionCode = jSONObject.optInt(StringDecoder.decode(""));

        appInfo.packageSize = jSONObject.optInt(StringDecoder.decode(""));

        appInfo.md5 = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.md5)) {
            appInfo.md5 = "";
        }

        appInfo.url = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.url)) {
            appInfo.url = "";
        }

        appInfo.marketUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.marketUrl)) {
            appInfo.marketUrl = "";
        }

        appInfo.icon = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.icon)) {
            appInfo.icon = "";
        }

        appInfo.extraInfo = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.extraInfo)) {
            appInfo.extraInfo = "";
        }

        appInfo.appId = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.appId)) {
            appInfo.appId = "";
        }

        appInfo.downloadId = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.downloadId)) {
            appInfo.downloadId = "";
        }

        // optBoolean returns false when the key is missing, and it also accepts the strings "true"
        // and "false".
        appInfo.showNotification = jSONObject.optBoolean(StringDecoder.decode(""));

        appInfo.autoInstall = jSONObject.optBoolean(StringDecoder.decode(""));

        appInfo.autoOpen = jSONObject.optBoolean(StringDecoder.decode(""));
    }

    /**
     * If the caller passes an existing object, the fields are added to it and that same instance
     * is returned; otherwise a new object is created.
     */
    private static JSONObject toJson(AppInfoHandler.AppInfo appInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero type is not written; the reader's optInt default restores it.
        if (appInfo.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfo.type);
        }
        String str = appInfo.appName;
        // Both null and empty strings are skipped, so a null field comes back as an empty string,
        // not null, after a round trip.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfo.appName);
        }
        String str2 = appInfo.packageName;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfo.packageName);
        }
        String str3 = appInfo.version;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfo.version);
        }
        if (appInfo.versionCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfo.versionCode);
        }
        if (appInfo.packageSize != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfo.packageSize);
        }
        String str4 = appInfo.md5;
        if (str4 != null && !str4.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfo.md5);
        }
        String str5 = appInfo.url;
        if (str5 != null && !str5.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfo.url);
        }
        String str6 = appInfo.marketUrl;
        if (str6 != null && !str6.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfo.marketUrl);
        }
        String str7 = appInfo.icon;
        if (str7 != null && !str7.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfo.icon);
        }
        String str8 = appInfo.extraInfo;
        if (str8 != null && !str8.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfo.extraInfo);
        }
        String str9 = appInfo.appId;
        if (str9 != null && !str9.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfo.appId);
        }
        String str10 = appInfo.downloadId;
        if (str10 != null && !str10.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfo.downloadId);
        }
        // Only true flags are written, because false is what optBoolean returns for the missing
        // key on the way back.
        if (appInfo.showNotification) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfo.showNotification);
        }
        if (appInfo.autoInstall) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfo.autoInstall);
        }
        if (appInfo.autoOpen) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfo.autoOpen);
        }
        return jSONObject;
    }
}
