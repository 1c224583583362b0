/*
 * Serialises the player type and behaviour values of VideoPlayerStatus to a JSONObject and reads
 * them back. fromJson and toJson cast the model and delegate to readFields and writeFields.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoPlayerStatusJsonHandler implements JsonConverter {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readFields((VideoPlayerStatus) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((VideoPlayerStatus) jsonModel, json);
    }

    private static void readFields(VideoPlayerStatus videoPlayerStatus, JSONObject json) {
        if (json == null) {
            return;
        }
        videoPlayerStatus.mVideoPlayerType = json.optInt(StringDecoder.decode(""));
        // The behaviour fallback is parsed from decoded text on every call and throws
        // NumberFormatException if it is not an integer. A key that is present overrides the
        // fallback.
        videoPlayerStatus.mVideoPlayerBehavior = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    }

    private static JSONObject writeFields(VideoPlayerStatus videoPlayerStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int videoPlayerType = videoPlayerStatus.mVideoPlayerType;
        // A type of 0 is skipped on write and reads back as 0, so the round trip holds.
        if (videoPlayerType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoPlayerType);
        }
        // Behaviour is always written, even when it is 0, so the parsed fallback never replaces it
        // on the next read.
        JsonUtils.putValue(json, StringDecoder.decode(""), videoPlayerStatus.mVideoPlayerBehavior);
        return json;
    }
}
