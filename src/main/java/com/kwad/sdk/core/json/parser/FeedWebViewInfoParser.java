/*
 * Maps a FeedWebViewInfo to and from a JSONObject: three strings, a long duration and an int time
 * type. readFields and writeFields cast the model and delegate to read and write, which use the
 * same key order and share the rule that default values are not written.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.feed.monitor.FeedWebViewInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FeedWebViewInfoParser implements JsonConverter {
    private static void read(FeedWebViewInfo info, JSONObject json) {
        if (json != null) {
            info.event = json.optString(StringDecoder.decode(""));
            // optString returns a JSON null as the text "null". That text is turned into the empty
            // string here, and the same happens for url and sceneId below.
            if (JSONObject.NULL.toString().equals(info.event)) {
                info.event = "";
            }
            info.url = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(info.url)) {
                info.url = "";
            }
            info.sceneId = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(info.sceneId)) {
                info.sceneId = "";
            }
            // durationMs is read as a long, so values beyond the int range survive. A missing key
            // gives 0.
            info.durationMs = json.optLong(StringDecoder.decode(""));
            info.timeType = json.optInt(StringDecoder.decode(""));
        }
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readFields(JsonModel model, JSONObject json) {
        read((FeedWebViewInfo) model, json);
    }

    private static JSONObject write(FeedWebViewInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String event = info.event;
        // Null and empty strings are skipped, so both forms read back as the empty string.
        if (event != null && !event.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.event);
        }
        String url = info.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.url);
        }
        String sceneId = info.sceneId;
        if (sceneId != null && !sceneId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.sceneId);
        }
        // Zero numbers are skipped for the same reason.
        if (info.durationMs != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.durationMs);
        }
        if (info.timeType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.timeType);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeFields(JsonModel model, JSONObject json) {
        return write((FeedWebViewInfo) model, json);
    }
}
