/*
 * Converts DownloadInfo to and from a JSONObject covering status, five strings, three longs
 * (totalBytes, downloadTime, timestamp), downloadType and errorCode. The JsonConverter methods
 * only cast and forward to parseFields and writeFields. On read, strings default to "" and numbers
 * to 0, and writeFields leaves out any field that holds that default, so the output carries only
 * fields that were set.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.commercial.events.DownloadInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DownloadInfoJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Any model other than DownloadInfo raises ClassCastException at this cast.
        parseFields((DownloadInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((DownloadInfo) jsonModel, jSONObject);
    }

    private static void parseFields(DownloadInfo downloadInfo, JSONObject jSONObject) {
        // A null object is ignored and the model keeps its current values.
        if (jSONObject != null) {
            // optInt gives 0 for a missing or non-numeric value, so an absent status cannot be
            // told apart from a status of 0.
            downloadInfo.status = jSONObject.optInt(StringDecoder.decode(""));
            downloadInfo.url = jSONObject.optString(StringDecoder.decode(""));
            // Folds the text "null", which optString returns for a JSON null, back to an empty
            // string; referer, downloadId, downloadPath and downloadName get the same treatment.
            if (JSONObject.NULL.toString().equals(downloadInfo.url)) {
                downloadInfo.url = "";
            }
            downloadInfo.referer = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(downloadInfo.referer)) {
                downloadInfo.referer = "";
            }
            downloadInfo.downloadId = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(downloadInfo.downloadId)) {
                downloadInfo.downloadId = "";
            }
            downloadInfo.downloadPath = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(downloadInfo.downloadPath)) {
                downloadInfo.downloadPath = "";
            }
            downloadInfo.downloadName = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(downloadInfo.downloadName)) {
                downloadInfo.downloadName = "";
            }
            // The long fields use optLong, so a value past the int range, such as a total of
            // 5000000000 bytes, is read without truncation.
            downloadInfo.totalBytes = jSONObject.optLong(StringDecoder.decode(""));
            downloadInfo.downloadTime = jSONObject.optLong(StringDecoder.decode(""));
            downloadInfo.timestamp = jSONObject.optLong(StringDecoder.decode(""));
            downloadInfo.downloadType = jSONObject.optInt(StringDecoder.decode(""));
            downloadInfo.errorCode = jSONObject.optInt(StringDecoder.decode(""));
        }
    }

    /**
     * Fields are added to the supplied object in place and the same instance is returned; a fresh
     * JSONObject is made only when null is passed.
     */
    private static JSONObject writeFields(DownloadInfo downloadInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only a non-zero status is written; a status of 0 leaves no key, which matches what
        // parseFields yields when the key is absent.
        if (downloadInfo.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadInfo.status);
        }
        if (!(downloadInfo.url == null || downloadInfo.url.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadInfo.url);
        }
        if (!(downloadInfo.referer == null || downloadInfo.referer.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadInfo.referer);
        }
        if (!(downloadInfo.downloadId == null || downloadInfo.downloadId.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadInfo.downloadId);
        }
        if (!(downloadInfo.downloadPath == null || downloadInfo.downloadPath.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadInfo.downloadPath);
        }
        if (!(downloadInfo.downloadName == null || downloadInfo.downloadName.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadInfo.downloadName);
        }
        // A negative byte count or time is still written, since only exactly zero is skipped.
        if (downloadInfo.totalBytes != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadInfo.totalBytes);
        }
        if (downloadInfo.downloadTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadInfo.downloadTime);
        }
        if (downloadInfo.timestamp != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadInfo.timestamp);
        }
        if (downloadInfo.downloadType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadInfo.downloadType);
        }
        if (downloadInfo.errorCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadInfo.errorCode);
        }
        return jSONObject;
    }
}
