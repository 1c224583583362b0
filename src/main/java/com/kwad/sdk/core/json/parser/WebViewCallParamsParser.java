/*
 * Converts a CardDataRequest's three string fields, url, method and params, to and from a
 * JSONObject for the JsonConverter interface. Reading copies each string and maps a JSON null to
 * an empty string. Writing adds only strings that are neither null nor empty, so a request with
 * all three blank adds no keys at all.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.handler.CardDataHandler.CardDataRequest;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewCallParamsParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        // A model that is not a CardDataRequest makes this cast throw ClassCastException.
        fromJson((CardDataRequest) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((CardDataRequest) model, json);
    }

    private static void fromJson(CardDataRequest request, JSONObject json) {
        if (json != null) {
            // optString returns an empty string for an absent key and the text null for a JSON
            // null. The check below folds that text into an empty string.
            request.url = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(request.url)) {
                request.url = "";
            }

            request.method = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(request.method)) {
                request.method = "";
            }

            request.params = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(request.params)) {
                request.params = "";
            }
        }
    }

    private static JSONObject toJson(CardDataRequest request, JSONObject json) {
        JSONObject result = json;
        // A supplied object is filled in place and returned, keeping any keys it already held.
        if (json == null) {
            result = new JSONObject();
        }

        // Both null and empty strings are skipped. fromJson turns either omission back into an
        // empty string, not null.
        if (request.url != null && !request.url.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), request.url);
        }

        if (request.method != null && !request.method.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), request.method);
        }

        if (request.params != null && !request.params.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), request.params);
        }

        return result;
    }
}
