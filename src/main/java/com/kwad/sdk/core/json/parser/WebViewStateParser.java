/*
 * Converts an HttpResponseDetail's four string fields (content, contentType, encoding and charset)
 * to and from JSON. parseJson and toJson cast the model and call the private reader and writer.
 * The reader turns missing or JSON-null entries into "", and the writer emits only non-empty
 * strings. An object with all four fields empty therefore writes nothing: it gives an empty new
 * JSONObject or leaves a passed-in one unchanged, and it parses back to four "" values.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.offline.model.HttpResponseDetail;

import org.json.JSONObject;

public final class WebViewStateParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((HttpResponseDetail) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((HttpResponseDetail) model, jsonObject);
    }

    private static void readFields(HttpResponseDetail bean, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString yields "null" for a JSON null value
        bean.content = json.optString(StringDecoder.decode(""));
        // optString also turns numbers and booleans into their text, so content is a string
        // whatever JSON type it held.
        if (JSONObject.NULL.toString().equals(bean.content)) {
            bean.content = "";
        }
        bean.contentType = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(bean.contentType)) {
            bean.contentType = "";
        }
        bean.encoding = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(bean.encoding)) {
            bean.encoding = "";
        }
        bean.charset = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(bean.charset)) {
            bean.charset = "";
        }
    }

    /**
     * Passing an existing json returns that same object; null gets a new one.
     */
    private static JSONObject writeFields(HttpResponseDetail bean, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (bean.content != null && !bean.content.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.content);
        }
        if (bean.contentType != null && !bean.contentType.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.contentType);
        }
        if (bean.encoding != null && !bean.encoding.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.encoding);
        }
        if (bean.charset != null && !bean.charset.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.charset);
        }
        return json;
    }
}
