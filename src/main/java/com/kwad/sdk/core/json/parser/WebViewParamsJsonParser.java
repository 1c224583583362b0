/*
 * Converts WebViewParams to and from a JSONObject, using keys from StringDecoder.decode. Parsing
 * fills url and packageName and turns a missing or JSON-null value into "". Writing adds each
 * field only when it is non-null and non-empty.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.bridge.model.WebViewParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewParamsJsonParser implements JsonConverter {
    @Override
    public final void parseFields(JsonModel jsonModel, JSONObject obj) {
        parseFields((WebViewParams) jsonModel, obj);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((WebViewParams) jsonModel, json);
    }

    /**
     * A null json leaves params unchanged.
     */
    private static void parseFields(WebViewParams params, JSONObject json) {
        if (json != null) {
            params.url = json.optString(StringDecoder.decode(""));
            // A JSON null arrives here as the text "null" from optString and is stored as "".
            if (JSONObject.NULL.toString().equals(params.url)) {
                params.url = "";
            }
            params.packageName = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(params.packageName)) {
                params.packageName = "";
            }
        }
    }

    /**
     * The caller's json is reused when given. For example, url "" with packageName null adds
     * nothing, so a null json yields an empty object.
     */
    private static JSONObject toJson(WebViewParams params, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (params.url != null && !params.url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), params.url);
        }
        if (params.packageName != null && !params.packageName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), params.packageName);
        }
        return json;
    }
}
