/*
 * Converts WebViewCommercialMsg to and from org.json, covering five string fields, two nested
 * JSONObject fields and a double rate. parseJson and buildJson cast the model and delegate to
 * fromJson and toJson. Strings follow one rule in both directions: an absent key or a JSON null
 * reads as empty string, and a null or empty string is not written.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.commercial.model.WebViewCommercialMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewCommercialMsgParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((WebViewCommercialMsg) model, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel model, JSONObject json) {
        return toJson((WebViewCommercialMsg) model, json);
    }

    private static void fromJson(WebViewCommercialMsg webViewCommercialMsg, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString returns "" for an absent key and the text "null" for a JSON null value.
        // Comparing with JSONObject.NULL.toString() turns that text into empty string, so a real
        // string "null" is cleared as well.
        webViewCommercialMsg.category = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.category)) {
            webViewCommercialMsg.category = "";
        }
        webViewCommercialMsg.tag = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.tag)) {
            webViewCommercialMsg.tag = "";
        }
        webViewCommercialMsg.primaryKey = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.primaryKey)) {
            webViewCommercialMsg.primaryKey = "";
        }
        // The nested objects are kept as the same JSONObject references, or null when the key is
        // missing or not an object.
        webViewCommercialMsg.msg = json.optJSONObject(StringDecoder.decode(""));
        webViewCommercialMsg.extraParam = json.optJSONObject(StringDecoder.decode(""));
        webViewCommercialMsg.eventId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.eventId)) {
            webViewCommercialMsg.eventId = "";
        }
        // optDouble without a fallback returns NaN, not 0, when the key is missing or not numeric.
        webViewCommercialMsg.rate = json.optDouble(StringDecoder.decode(""));
        webViewCommercialMsg.suffixRatio = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.suffixRatio)) {
            webViewCommercialMsg.suffixRatio = "";
        }
    }

    private static JSONObject toJson(WebViewCommercialMsg webViewCommercialMsg, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (webViewCommercialMsg.category != null && !webViewCommercialMsg.category.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewCommercialMsg.category);
        }
        if (webViewCommercialMsg.tag != null && !webViewCommercialMsg.tag.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewCommercialMsg.tag);
        }
        if (webViewCommercialMsg.primaryKey != null && !webViewCommercialMsg.primaryKey.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewCommercialMsg.primaryKey);
        }
        // msg and extraParam are handed to JsonUtils.putValue even when null, so whether their
        // keys appear depends on that helper.
        JsonUtils.putValue(json, StringDecoder.decode(""), webViewCommercialMsg.msg);
        JsonUtils.putValue(json, StringDecoder.decode(""), webViewCommercialMsg.extraParam);
        if (webViewCommercialMsg.eventId != null && !webViewCommercialMsg.eventId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewCommercialMsg.eventId);
        }
        // Only a rate exactly equal to 0.0 is skipped; any other value, negatives included, is
        // written.
        if (webViewCommercialMsg.rate != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewCommercialMsg.rate);
        }
        if (webViewCommercialMsg.suffixRatio != null && !webViewCommercialMsg.suffixRatio.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewCommercialMsg.suffixRatio);
        }
        return json;
    }
}
