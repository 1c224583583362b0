/*
 * Converts WebViewLoadMsg, a page-load report, to and from org.json. It carries a url, an integer
 * state and text fields for interval, fail reason and cost time. The JsonConverter overrides cast
 * the model and delegate to fromJson and toJson. Interval and cost time stay strings, not numbers,
 * in both directions.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewLoadMsgParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((WebViewLoadMsg) model, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel model, JSONObject json) {
        return toJson((WebViewLoadMsg) model, json);
    }

    private static void fromJson(WebViewLoadMsg webViewLoadMsg, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each string field becomes empty string when its key is absent or holds JSON null, which
        // optString returns as the text "null".
        webViewLoadMsg.url = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.url)) {
            webViewLoadMsg.url = "";
        }
        // A missing or non-numeric state reads as 0.
        webViewLoadMsg.state = json.optInt(StringDecoder.decode(""));
        webViewLoadMsg.interval = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.interval)) {
            webViewLoadMsg.interval = "";
        }
        webViewLoadMsg.failReason = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.failReason)) {
            webViewLoadMsg.failReason = "";
        }
        webViewLoadMsg.costTime = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.costTime)) {
            webViewLoadMsg.costTime = "";
        }
    }

    private static JSONObject toJson(WebViewLoadMsg webViewLoadMsg, JSONObject json) {
        // When the caller passes an object, fields are added to it in place and that same instance
        // is returned; only a null argument creates a new one.
        if (json == null) {
            json = new JSONObject();
        }
        if (webViewLoadMsg.url != null && !webViewLoadMsg.url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewLoadMsg.url);
        }
        // State 0 is treated as unset and left out, which matches the 0 that fromJson reads back
        // for a missing key.
        if (webViewLoadMsg.state != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewLoadMsg.state);
        }
        if (webViewLoadMsg.interval != null && !webViewLoadMsg.interval.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewLoadMsg.interval);
        }
        if (webViewLoadMsg.failReason != null && !webViewLoadMsg.failReason.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewLoadMsg.failReason);
        }
        if (webViewLoadMsg.costTime != null && !webViewLoadMsg.costTime.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewLoadMsg.costTime);
        }
        return json;
    }
}
