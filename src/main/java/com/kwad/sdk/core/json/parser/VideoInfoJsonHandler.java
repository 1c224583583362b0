/*
 * Maps a PhotoInfo.VideoInfo to and from a JSONObject. fromJson and toJson only cast the model and
 * hand it to readFields or writeFields, which copy each field under a key returned by
 * StringDecoder.decode. Reading leaves missing keys at the org.json defaults: empty text, 0, or
 * NaN for plain doubles. Writing omits strings that are null or empty and numbers equal to zero,
 * so those values come back as the same defaults. The width and height ratios are the exception:
 * they are always written, and on read they fall back to a parsed value.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoInfoJsonHandler implements JsonConverter {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if any other JsonModel is passed in.
        readFields((PhotoInfo.VideoInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((PhotoInfo.VideoInfo) jsonModel, json);
    }

    private static void readFields(PhotoInfo.VideoInfo videoInfo, JSONObject json) {
        // A null source leaves every field of videoInfo as it was rather than resetting it.
        if (json == null) {
            return;
        }
        videoInfo.videoUrl = json.optString(StringDecoder.decode(""));
        // optString turns a JSON null into the text "null". Mapping that to "" means a null value,
        // or the literal string "null", is stored the same way as a missing key.
        if (JSONObject.NULL.toString().equals(videoInfo.videoUrl)) {
            videoInfo.videoUrl = "";
        }
        videoInfo.manifest = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(videoInfo.manifest)) {
            videoInfo.manifest = "";
        }
        videoInfo.firstFrame = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(videoInfo.firstFrame)) {
            videoInfo.firstFrame = "";
        }
        videoInfo.duration = json.optLong(StringDecoder.decode(""));
        videoInfo.size = json.optInt(StringDecoder.decode(""));
        videoInfo.width = json.optInt(StringDecoder.decode(""));
        videoInfo.height = json.optInt(StringDecoder.decode(""));
        // optDouble without a fallback yields NaN for a missing or non-numeric value. Because NaN
        // is not equal to 0.0, writeFields does not skip it.
        videoInfo.leftRatio = json.optDouble(StringDecoder.decode(""));
        videoInfo.topRatio = json.optDouble(StringDecoder.decode(""));
        // The fallback is parsed from decoded text on every call, even when the key is present.
        // Text that does not parse as a double throws NumberFormatException.
        videoInfo.widthRatio = json.optDouble(StringDecoder.decode(""), new Double(StringDecoder.decode("")).doubleValue());
        videoInfo.heightRatio = json.optDouble(StringDecoder.decode(""), new Double(StringDecoder.decode("")).doubleValue());
    }

    private static JSONObject writeFields(PhotoInfo.VideoInfo videoInfo, JSONObject json) {
        if (json == null) {
            // With no target supplied, a fresh object is created, so callers must use the return
            // value rather than the argument.
            json = new JSONObject();
        }
        String videoUrl = videoInfo.videoUrl;
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoInfo.videoUrl);
        }
        String manifest = videoInfo.manifest;
        if (manifest != null && !manifest.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoInfo.manifest);
        }
        String firstFrame = videoInfo.firstFrame;
        if (firstFrame != null && !firstFrame.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoInfo.firstFrame);
        }
        long duration = videoInfo.duration;
        if (duration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), duration);
        }
        int size = videoInfo.size;
        if (size != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), size);
        }
        int width = videoInfo.width;
        if (width != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), width);
        }
        int height = videoInfo.height;
        if (height != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), height);
        }
        double leftRatio = videoInfo.leftRatio;
        if (leftRatio != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), leftRatio);
        }
        double topRatio = videoInfo.topRatio;
        if (topRatio != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), topRatio);
        }
        // Unlike the fields above, both ratios are written without a zero check. A 0.0 ratio
        // therefore survives a round trip instead of being replaced by the parsed fallback on
        // read.
        JsonUtils.putValue(json, StringDecoder.decode(""), videoInfo.widthRatio);
        JsonUtils.putValue(json, StringDecoder.decode(""), videoInfo.heightRatio);
        return json;
    }
}
