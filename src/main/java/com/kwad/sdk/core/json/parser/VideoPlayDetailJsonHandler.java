/*
 * Converts a VideoPlayStats.VideoPlayDetail to and from JSON, with fromJson and toJson casting the
 * model and delegating to readFields and writeFields. Reading fills the timing, play state, URL,
 * identifier and extra fields from keys returned by StringDecoder.decode, defaulting absent
 * numbers to 0 and absent strings to "". Writing adds a key only for a nonzero number or a
 * non-empty string. A model with every field at its default therefore adds nothing to the target
 * object.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.video.stats.VideoPlayStats;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoPlayDetailJsonHandler implements JsonConverter {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readFields((VideoPlayStats.VideoPlayDetail) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((VideoPlayStats.VideoPlayDetail) jsonModel, json);
    }

    private static void readFields(VideoPlayStats.VideoPlayDetail videoPlayDetail, JSONObject json) {
        // Null input is a no-op, so the earlier values in videoPlayDetail are kept.
        if (json == null) {
            return;
        }
        // startTime and endTime are read independently. Nothing here checks that endTime is not
        // before startTime, or derives videoDuration from them.
        videoPlayDetail.startTime = json.optLong(StringDecoder.decode(""));
        videoPlayDetail.endTime = json.optLong(StringDecoder.decode(""));
        videoPlayDetail.videoDuration = json.optLong(StringDecoder.decode(""));
        videoPlayDetail.playState = json.optInt(StringDecoder.decode(""));
        videoPlayDetail.videoUrl = json.optString(StringDecoder.decode(""));
        // Both a JSON null and the text "null" collapse to "", so writeFields later omits the key.
        if (JSONObject.NULL.toString().equals(videoPlayDetail.videoUrl)) {
            videoPlayDetail.videoUrl = "";
        }
        // optLong also accepts numeric strings and doubles, truncating for example 12.9 to 12.
        // Anything it cannot parse gives 0.
        videoPlayDetail.llsid = json.optLong(StringDecoder.decode(""));
        videoPlayDetail.creativeId = json.optLong(StringDecoder.decode(""));
        videoPlayDetail.posId = json.optLong(StringDecoder.decode(""));
        videoPlayDetail.extra = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(videoPlayDetail.extra)) {
            videoPlayDetail.extra = "";
        }
    }

    private static JSONObject writeFields(VideoPlayStats.VideoPlayDetail videoPlayDetail, JSONObject json) {
        if (json == null) {
            // A new object is created when none is given, so the returned reference, not the
            // argument, holds the output.
            json = new JSONObject();
        }
        long startTime = videoPlayDetail.startTime;
        // A zero timestamp is treated as unset. Writing 0 omits the key, and reading the missing
        // key yields 0 again, so the round trip leaves the value unchanged.
        if (startTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), startTime);
        }
        long endTime = videoPlayDetail.endTime;
        if (endTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), endTime);
        }
        long videoDuration = videoPlayDetail.videoDuration;
        if (videoDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoDuration);
        }
        int playState = videoPlayDetail.playState;
        // A playState of 0 cannot be told apart from an absent field in the output.
        if (playState != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), playState);
        }
        String videoUrl = videoPlayDetail.videoUrl;
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoPlayDetail.videoUrl);
        }
        long llsid = videoPlayDetail.llsid;
        if (llsid != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), llsid);
        }
        long creativeId = videoPlayDetail.creativeId;
        if (creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), creativeId);
        }
        long posId = videoPlayDetail.posId;
        if (posId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), posId);
        }
        String extra = videoPlayDetail.extra;
        if (extra != null && !extra.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoPlayDetail.extra);
        }
        return json;
    }
}
