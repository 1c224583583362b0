/*
 * Maps a HybridLoadMsg to and from JSON: six string fields (sceneId, h5Version, interval,
 * failReason, url, packageUrl) and three int fields (loadType, state, failState). parseJson and
 * toJson cast the model and call the private reader and writer. The writer skips any string that
 * is null or "" and any int that is 0. The reader turns a missing string into "" and a missing int
 * into 0, so default values survive a round trip without appearing in the output.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;

import org.json.JSONObject;

public final class HybridLoadMsgParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((HybridLoadMsg) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((HybridLoadMsg) model, jsonObject);
    }

    private static void readFields(HybridLoadMsg bean, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString yields "null" for a JSON null value
        bean.sceneId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(bean.sceneId)) {
            bean.sceneId = "";
        }
        bean.h5Version = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(bean.h5Version)) {
            bean.h5Version = "";
        }
        // optInt returns 0 for a missing key or a value it cannot convert, and reads a numeric
        // string such as "5" as 5, so 0 stands for both an absent entry and a real zero.
        bean.loadType = json.optInt(StringDecoder.decode(""));
        bean.state = json.optInt(StringDecoder.decode(""));
        // interval is read as text, not as a number, so a numeric JSON value arrives here as its
        // string form.
        bean.interval = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(bean.interval)) {
            bean.interval = "";
        }
        bean.failState = json.optInt(StringDecoder.decode(""));
        bean.failReason = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(bean.failReason)) {
            bean.failReason = "";
        }
        bean.url = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(bean.url)) {
            bean.url = "";
        }
        bean.packageUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(bean.packageUrl)) {
            bean.packageUrl = "";
        }
    }

    /**
     * A null target is replaced by a new JSONObject, which is what gets returned.
     */
    private static JSONObject writeFields(HybridLoadMsg bean, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (bean.sceneId != null && !bean.sceneId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.sceneId);
        }
        if (bean.h5Version != null && !bean.h5Version.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.h5Version);
        }
        // Omitting 0 loses nothing: a loadType of 0 left out here reads back as 0 through optInt's
        // default.
        if (bean.loadType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.loadType);
        }
        if (bean.state != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.state);
        }
        if (bean.interval != null && !bean.interval.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.interval);
        }
        if (bean.failState != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.failState);
        }
        if (bean.failReason != null && !bean.failReason.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.failReason);
        }
        if (bean.url != null && !bean.url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.url);
        }
        if (bean.packageUrl != null && !bean.packageUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.packageUrl);
        }
        return json;
    }
}
