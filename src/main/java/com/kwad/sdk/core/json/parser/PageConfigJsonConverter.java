/*
 * Converts a PageConfig, a set of flags, layout numbers, timeouts, a URL and a nested
 * WebViewResult, to and from a JSONObject. Fields whose parse default is zero, false or empty are
 * written only when they differ from that default. The four fields read with a decoded fallback
 * (countdown, clickable, creativeId and adStyle) are always written, along with the nested result.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.handler.model.PageConfig;
import com.kwad.sdk.core.webview.handler.model.WebViewResult;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PageConfigJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parsePageConfig((PageConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildPageConfigJson((PageConfig) model, json);
    }
    
    private static void parsePageConfig(PageConfig model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.enabled = json.optBoolean(StringDecoder.decode(""));
        model.pageType = json.optInt(StringDecoder.decode(""));
        model.orientation = json.optInt(StringDecoder.decode(""));
        // The fallback is decoded and boxed on every call, so an absent or non-numeric countdown
        // takes that value rather than 0.
        model.countdown = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")));
        // Each parse makes a new WebViewResult and passes it the nested object, or null when the
        // key is missing.
        model.result = new WebViewResult();
        model.result.parseJson(json.optJSONObject(StringDecoder.decode("")));
        model.clickable = json.optBoolean(StringDecoder.decode(""), new Boolean(StringDecoder.decode("")));
        model.creativeId = json.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")));
        model.pageUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.pageUrl)) {
            model.pageUrl = "";
        }
        model.loadTimeout = json.optInt(StringDecoder.decode(""));
        model.adStyle = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")));
        model.closeOnBack = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject buildPageConfigJson(PageConfig model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.enabled) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.enabled);
        }
        if (model.pageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.pageType);
        }
        if (model.orientation != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.orientation);
        }
        // countdown is written even when 0, because an absent countdown would parse back as the
        // fallback, not as 0. clickable, creativeId and adStyle follow the same rule.
        JsonUtils.putValue(json, StringDecoder.decode(""), model.countdown);
        JsonUtils.putModel(json, StringDecoder.decode(""), model.result);
        JsonUtils.putValue(json, StringDecoder.decode(""), model.clickable);
        JsonUtils.putValue(json, StringDecoder.decode(""), model.creativeId);
        // A null or empty URL is skipped, matching the empty string that optString yields for a
        // missing key.
        if (model.pageUrl != null && !model.pageUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.pageUrl);
        }
        if (model.loadTimeout != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.loadTimeout);
        }
        JsonUtils.putValue(json, StringDecoder.decode(""), model.adStyle);
        // closeOnBack is written only when true; false and a missing key both parse to false.
        if (model.closeOnBack) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.closeOnBack);
        }
        return json;
    }
}
