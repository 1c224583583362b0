/*
 * Converts a WebDownloadHandler.DownloadStatus, made of a double progress, an int status and a
 * long byte total, to and from a JSONObject for the JsonConverter interface. The public overrides
 * cast the model and delegate to private static helpers. parseFields overwrites all three fields.
 * toJson writes each one only when it is nonzero.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.WebDownloadHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewDownloadStatusJsonParser implements JsonConverter {
    private static void parseFields(WebDownloadHandler.DownloadStatus downloadStatus, JSONObject json) {
        // A null object leaves the current status untouched.
        if (json == null) {
            return;
        }
        // optDouble gives NaN for a missing or non-numeric progress, while the int and long fields
        // below default to 0.
        downloadStatus.progress = json.optDouble(StringDecoder.decode(""));
        downloadStatus.status = json.optInt(StringDecoder.decode(""));
        downloadStatus.totalBytes = json.optLong(StringDecoder.decode(""));
    }

    private static JSONObject toJson(WebDownloadHandler.DownloadStatus downloadStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Exact comparison: a progress of exactly 0.0 is omitted, and any other value, including a
        // fraction, is written.
        if (downloadStatus.progress != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadStatus.progress);
        }
        if (downloadStatus.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadStatus.status);
        }
        // A zero total is omitted, and optLong reads it back as 0.
        if (downloadStatus.totalBytes != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadStatus.totalBytes);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseFields(JsonModel jsonModel, JSONObject json) {
        parseFields((WebDownloadHandler.DownloadStatus) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((WebDownloadHandler.DownloadStatus) jsonModel, json);
    }
}
