/*
 * Converts a SplashWebMonitorInfo record to and from a JSONObject: the strings event, url and
 * sceneId, the ints status and timeType, and the long durationMs. decode and encode cast the
 * JsonModel and delegate to parseFields and writeFields, which share one rule. A value equal to
 * its default (null or "" for strings, 0 for numbers) is left out on write, and an absent or
 * unreadable entry is read back as that default.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;

import org.json.JSONObject;

public final class SplashWebMonitorInfoCodec implements JsonConverter {
    @Override
    public final void decode(JsonModel data, JSONObject json) {
        parseFields((SplashWebMonitorInfo) data, json);
    }

    @Override
    public final JSONObject encode(JsonModel data, JSONObject json) {
        return writeFields((SplashWebMonitorInfo) data, json);
    }

    private static void parseFields(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        splashWebMonitorInfo.event = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.event)) {
            splashWebMonitorInfo.event = "";
        }
        // optInt yields 0 when the key is missing, so a status of 0 cannot be told apart from no
        // status.
        splashWebMonitorInfo.status = json.optInt(com.zenvafen.ice.ads.StringDecoder.decode(""));
        splashWebMonitorInfo.url = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.url)) {
            splashWebMonitorInfo.url = "";
        }
        splashWebMonitorInfo.sceneId = json.optString(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.sceneId)) {
            splashWebMonitorInfo.sceneId = "";
        }
        // durationMs is read with optLong so that values past the int range survive; 3000000000,
        // for example, would not fit in an int but is kept here.
        splashWebMonitorInfo.durationMs = json.optLong(com.zenvafen.ice.ads.StringDecoder.decode(""));
        splashWebMonitorInfo.timeType = json.optInt(com.zenvafen.ice.ads.StringDecoder.decode(""));
    }

    private static JSONObject writeFields(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each string field is checked for null before equals, so unset fields do not throw here.
        if (splashWebMonitorInfo.event != null && !splashWebMonitorInfo.event.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), splashWebMonitorInfo.event);
        }
        if (splashWebMonitorInfo.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), splashWebMonitorInfo.status);
        }
        if (splashWebMonitorInfo.url != null && !splashWebMonitorInfo.url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), splashWebMonitorInfo.url);
        }
        if (splashWebMonitorInfo.sceneId != null && !splashWebMonitorInfo.sceneId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), splashWebMonitorInfo.sceneId);
        }
        // The long comparison against 0 mirrors the int checks, so a duration of exactly 0 ms is
        // omitted and read back as 0.
        if (splashWebMonitorInfo.durationMs != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), splashWebMonitorInfo.durationMs);
        }
        if (splashWebMonitorInfo.timeType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), splashWebMonitorInfo.timeType);
        }
        return json;
    }
}
