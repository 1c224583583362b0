/*
 * Converts a JsParamsHandler.JsHandlerParams, a boolean flag, a message, an int code and a nested
 * JsCallResult, to and from JSON. The interface methods cast and delegate. The nested result is
 * parsed and written through its own model methods, not field by field.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.JsParamsHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.webview.bridge.model.JsCallResult;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewJsParamsJsonParser implements JsonConverter {
    private static void applyJson(JsParamsHandler.JsHandlerParams params, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean gives false for a missing or non-boolean key.
        params.enabled = jSONObject.optBoolean(StringDecoder.decode(""));
        params.message = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(params.message)) {
            params.message = "";
        }
        params.code = jSONObject.optInt(StringDecoder.decode(""));
        // A new JsCallResult replaces any previous one on every parse and receives the nested
        // object from optJSONObject. That value is null when the key is missing or not an object.
        params.result = new JsCallResult();
        params.result.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject buildJson(JsParamsHandler.JsHandlerParams params, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only true is written. False produces no key and reads back as false through optBoolean's
        // default.
        if (params.enabled) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), params.enabled);
        }
        if (params.message != null && !params.message.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), params.message);
        }
        if (params.code != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), params.code);
        }
        // The nested result goes to putModel without the zero or empty check used for the scalar
        // fields.
        JsonUtils.putModel(jSONObject, StringDecoder.decode(""), params.result);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        applyJson((JsParamsHandler.JsHandlerParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((JsParamsHandler.JsHandlerParams) jsonModel, jSONObject);
    }
}
