/*
 * Converts a DownloadParams model to and from an org.json JSONObject, and every JSON key comes
 * from StringDecoder.decode at run time. The public JsonConverter methods only cast the model and
 * pass it to private static overloads, which do the field work. Parsing reads each field with the
 * lenient opt getters, so a missing or mistyped entry falls back to "", 0 or false instead of
 * throwing. Writing skips any field that holds one of those defaults, so a round trip gives back
 * the defaults rather than nulls.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DownloadParamsJsonParser implements JsonConverter {
    @Override
    public final void parseFields(JsonModel jsonModel, JSONObject obj) {
        // The cast makes Java choose the private DownloadParams overload; without it this call
        // would resolve to itself and recurse. A model of another JsonModel type throws
        // ClassCastException here.
        parseFields((DownloadParams) jsonModel, obj);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((DownloadParams) jsonModel, json);
    }

    /**
     * A null json leaves every field of downloadParams as it was. A non-null json overwrites each
     * field read below, and any absent key gets its default.
     */
    private static void parseFields(DownloadParams downloadParams, JSONObject json) {
        if (json != null) {
            // optString yields "" when the key is missing, so mDownloadid is never null after this
            // line.
            downloadParams.mDownloadid = json.optString(StringDecoder.decode(""));
            // For a JSON null, optString returns the text "null", and this check turns it back
            // into "". It also clears a real string whose content is "null". Every string field
            // below follows the same pattern.
            if (JSONObject.NULL.toString().equals(downloadParams.mDownloadid)) {
                downloadParams.mDownloadid = "";
            }
            downloadParams.mAppName = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(downloadParams.mAppName)) {
                downloadParams.mAppName = "";
            }
            downloadParams.mPkgname = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(downloadParams.mPkgname)) {
                downloadParams.mPkgname = "";
            }
            downloadParams.mVersion = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(downloadParams.mVersion)) {
                downloadParams.mVersion = "";
            }
            downloadParams.mVersionCode = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(downloadParams.mVersionCode)) {
                downloadParams.mVersionCode = "";
            }
            // optLong gives 0 for a missing or non-numeric value and converts a numeric string, so
            // "2048" and 2048 both yield 2048.
            downloadParams.mAppSize = json.optLong(StringDecoder.decode(""));
            downloadParams.mFileMd5 = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(downloadParams.mFileMd5)) {
                downloadParams.mFileMd5 = "";
            }
            downloadParams.mFileUrl = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(downloadParams.mFileUrl)) {
                downloadParams.mFileUrl = "";
            }
            downloadParams.mAppIcon = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(downloadParams.mAppIcon)) {
                downloadParams.mAppIcon = "";
            }
            downloadParams.mShortDesc = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(downloadParams.mShortDesc)) {
                downloadParams.mShortDesc = "";
            }
            // optInt gives 0 when the key is missing or not a number, and toJson also treats 0 as
            // nothing to write.
            downloadParams.mTaskId = json.optInt(StringDecoder.decode(""));
            downloadParams.filePath = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(downloadParams.filePath)) {
                downloadParams.filePath = "";
            }
            // optBoolean gives false when the key is missing, and it also accepts the strings
            // "true" and "false".
            downloadParams.requestInstallPermission = json.optBoolean(StringDecoder.decode(""));
            downloadParams.downloadEnablePause = json.optBoolean(StringDecoder.decode(""));
            downloadParams.downloadPlace = json.optInt(StringDecoder.decode(""));
        }
    }

    /**
     * When the caller passes a json, fields are added into it, so its existing keys stay unless a
     * field below writes the same key. A null json is replaced by a fresh object.
     */
    private static JSONObject toJson(DownloadParams downloadParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Both null and "" are skipped. A model whose mDownloadid is null therefore writes no key,
        // and parsing reads it back as "", not null.
        if (downloadParams.mDownloadid != null && !downloadParams.mDownloadid.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadParams.mDownloadid);
        }
        if (downloadParams.mAppName != null && !downloadParams.mAppName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadParams.mAppName);
        }
        if (downloadParams.mPkgname != null && !downloadParams.mPkgname.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadParams.mPkgname);
        }
        if (downloadParams.mVersion != null && !downloadParams.mVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadParams.mVersion);
        }
        if (downloadParams.mVersionCode != null && !downloadParams.mVersionCode.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadParams.mVersionCode);
        }
        // Zero is skipped: an mAppSize of 0 writes nothing, and parseFields reads the missing key
        // back as 0, so the value survives the round trip.
        if (downloadParams.mAppSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadParams.mAppSize);
        }
        if (downloadParams.mFileMd5 != null && !downloadParams.mFileMd5.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadParams.mFileMd5);
        }
        if (downloadParams.mFileUrl != null && !downloadParams.mFileUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadParams.mFileUrl);
        }
        if (downloadParams.mAppIcon != null && !downloadParams.mAppIcon.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadParams.mAppIcon);
        }
        if (downloadParams.mShortDesc != null && !downloadParams.mShortDesc.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadParams.mShortDesc);
        }
        if (downloadParams.mTaskId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadParams.mTaskId);
        }
        if (downloadParams.filePath != null && !downloadParams.filePath.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadParams.filePath);
        }
        // Only true is written; false is left out, and optBoolean restores it as false when
        // parsing.
        if (downloadParams.requestInstallPermission) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadParams.requestInstallPermission);
        }
        if (downloadParams.downloadEnablePause) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadParams.downloadEnablePause);
        }
        if (downloadParams.downloadPlace != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadParams.downloadPlace);
        }
        // The result is never null, and it is the caller's own object whenever one was passed in.
        return json;
    }
}
