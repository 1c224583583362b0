/*
 * Copies the fields of VideoPlayStats.VideoPlayResult between the model and a JSONObject: a result
 * code and message, the video URL, the llsid, creativeId and posId identifiers, and extra text.
 * The public fromJson and toJson methods cast the model and forward to readFields and writeFields.
 * Both follow the same rule: zero numbers and null or empty strings mean "not set", so they are
 * omitted on write and come back as 0 or "" on read.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.video.stats.VideoPlayStats;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoPlayResultJsonHandler implements JsonConverter {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readFields((VideoPlayStats.VideoPlayResult) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((VideoPlayStats.VideoPlayResult) jsonModel, json);
    }

    private static void readFields(VideoPlayStats.VideoPlayResult videoPlayResult, JSONObject json) {
        // No input means no change to videoPlayResult.
        if (json == null) {
            return;
        }
        // A missing code reads as 0, the same value writeFields uses to decide that the key should
        // be left out.
        videoPlayResult.code = json.optInt(StringDecoder.decode(""));
        videoPlayResult.msg = json.optString(StringDecoder.decode(""));
        // optString falls back to "" and "null" is mapped to "". As a result, msg is never null
        // after a read, and the same holds for the other string fields here.
        if (JSONObject.NULL.toString().equals(videoPlayResult.msg)) {
            videoPlayResult.msg = "";
        }
        videoPlayResult.videoUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(videoPlayResult.videoUrl)) {
            videoPlayResult.videoUrl = "";
        }
        videoPlayResult.llsid = json.optLong(StringDecoder.decode(""));
        videoPlayResult.creativeId = json.optLong(StringDecoder.decode(""));
        videoPlayResult.posId = json.optLong(StringDecoder.decode(""));
        videoPlayResult.extra = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(videoPlayResult.extra)) {
            videoPlayResult.extra = "";
        }
    }

    private static JSONObject writeFields(VideoPlayStats.VideoPlayResult videoPlayResult, JSONObject json) {
        if (json == null) {
            // Creating a new object here means toJson(model, null) still returns a usable
            // JSONObject.
            json = new JSONObject();
        }
        int code = videoPlayResult.code;
        // A code of 0 is not written, so a reader cannot tell a zero code from an absent one.
        if (code != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), code);
        }
        String msg = videoPlayResult.msg;
        if (msg != null && !msg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoPlayResult.msg);
        }
        String videoUrl = videoPlayResult.videoUrl;
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoPlayResult.videoUrl);
        }
        long llsid = videoPlayResult.llsid;
        if (llsid != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), llsid);
        }
        long creativeId = videoPlayResult.creativeId;
        if (creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), creativeId);
        }
        long posId = videoPlayResult.posId;
        if (posId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), posId);
        }
        String extra = videoPlayResult.extra;
        if (extra != null && !extra.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoPlayResult.extra);
        }
        return json;
    }
}
