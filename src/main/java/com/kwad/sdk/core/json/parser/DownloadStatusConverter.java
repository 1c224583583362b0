/*
 * Reads and writes a download status model holding two int fields, a status and a progress value,
 * through the JsonConverter cast-and-delegate pattern.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.download.model.DownloadStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DownloadStatusConverter implements JsonConverter {
    @Override
    public final void fillFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((DownloadStatus) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((DownloadStatus) jsonModel, jSONObject);
    }

    /**
     * A null source leaves the model unchanged; otherwise a missing or non-numeric key reads as 0.
     */
    private static void fillFromJson(DownloadStatus downloadStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        downloadStatus.status = jSONObject.optInt(StringDecoder.decode(""));
        downloadStatus.progress = jSONObject.optInt(StringDecoder.decode(""));
    }

    /**
     * Zero values are left out, which matches the reader, where an absent key reads back as 0; a
     * progress of 0 therefore produces no key. Returns the supplied object, or a new one when
     * given null.
     */
    private static JSONObject toJson(DownloadStatus downloadStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (downloadStatus.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadStatus.status);
        }
        if (downloadStatus.progress != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadStatus.progress);
        }
        return jSONObject;
    }
}
