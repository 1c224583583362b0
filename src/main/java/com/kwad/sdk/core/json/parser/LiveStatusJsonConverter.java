/*
 * Converts a LiveStatus between its fields and a JSONObject: an int status, watching and like user
 * counts, two long durations, and two display strings for those counts. parseJson fills the model
 * from a JSONObject and toJson writes it back; both cast the JsonModel argument and delegate to
 * static helpers. The writer drops zero numbers and empty strings, and the reader turns any absent
 * key back into 0 or "", so such fields survive a round trip.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class LiveStatusJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readLiveStatus((LiveStatus) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeLiveStatus((LiveStatus) model, json);
    }

    /**
     * Does nothing for a null json; each numeric key that is missing or not a number reads as 0.
     */
    private static void readLiveStatus(LiveStatus liveStatus, JSONObject json) {
        if (json != null) {
            liveStatus.status = json.optInt(StringDecoder.decode(""));
            liveStatus.totalWatchingDuration = json.optLong(StringDecoder.decode(""));
            liveStatus.watchingUserCount = json.optInt(StringDecoder.decode(""));
            liveStatus.displayWatchingUserCount = json.optString(StringDecoder.decode(""));
            // optString yields "null" for a JSON null value
            if (JSONObject.NULL.toString().equals(liveStatus.displayWatchingUserCount)) {
                liveStatus.displayWatchingUserCount = "";
            }
            liveStatus.liveDuration = json.optLong(StringDecoder.decode(""));
            liveStatus.likeUserCount = json.optInt(StringDecoder.decode(""));
            // Same JSON-null handling as the watching-count string above.
            liveStatus.displayLikeUserCount = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(liveStatus.displayLikeUserCount)) {
                liveStatus.displayLikeUserCount = "";
            }
        }
    }

    /**
     * For example, a status with watchingUserCount 120, displayWatchingUserCount "120" and every
     * other field zero or empty yields an object holding just those two keys.
     */
    private static JSONObject writeLiveStatus(LiveStatus liveStatus, JSONObject target) {
        JSONObject json = target;
        if (target == null) {
            json = new JSONObject();
        }
        if (liveStatus.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), liveStatus.status);
        }
        if (liveStatus.totalWatchingDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), liveStatus.totalWatchingDuration);
        }
        if (liveStatus.watchingUserCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), liveStatus.watchingUserCount);
        }
        if (!(liveStatus.displayWatchingUserCount == null || liveStatus.displayWatchingUserCount.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), liveStatus.displayWatchingUserCount);
        }
        if (liveStatus.liveDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), liveStatus.liveDuration);
        }
        if (liveStatus.likeUserCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), liveStatus.likeUserCount);
        }
        if (!(liveStatus.displayLikeUserCount == null || liveStatus.displayLikeUserCount.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), liveStatus.displayLikeUserCount);
        }
        return json;
    }
}
