/*
 * Converts a WebViewResult between its fields and a JSONObject: an int error code, an error
 * message string and a nested WebViewRectInfo. parseJson and toJson cast the JsonModel and
 * delegate to the static helpers. The nested rect is handled by its own parseJson and by
 * JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.handler.model.WebViewRectInfo;
import com.kwad.sdk.core.webview.handler.model.WebViewResult;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewResultJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readWebViewResult((WebViewResult) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeWebViewResult((WebViewResult) model, json);
    }

    /**
     * A null json leaves the result unchanged; a missing errorCode reads as 0.
     */
    private static void readWebViewResult(WebViewResult webViewResult, JSONObject json) {
        if (json != null) {
            webViewResult.errorCode = json.optInt(StringDecoder.decode(""));
            webViewResult.errorMsg = json.optString(StringDecoder.decode(""));
            // optString yields "null" for a JSON null value
            if (JSONObject.NULL.toString().equals(webViewResult.errorMsg)) {
                webViewResult.errorMsg = "";
            }
            // Each parse builds a new WebViewRectInfo; optJSONObject gives it null when the key is
            // missing or holds something other than an object.
            webViewResult.rectInfo = new WebViewRectInfo();
            webViewResult.rectInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
        }
    }

    private static JSONObject writeWebViewResult(WebViewResult webViewResult, JSONObject target) {
        JSONObject json = target;
        if (target == null) {
            json = new JSONObject();
        }
        // Zero codes and null or empty messages are omitted, while the rect is always passed to
        // putModel.
        if (webViewResult.errorCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewResult.errorCode);
        }
        if (!(webViewResult.errorMsg == null || webViewResult.errorMsg.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewResult.errorMsg);
        }
        JsonUtils.putModel(json, StringDecoder.decode(""), webViewResult.rectInfo);
        return json;
    }
}
