/*
 * Moves the single int value of JsValueParams between the model and a JSONObject, with fromJson
 * and toJson casting the model and forwarding to two static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.bridge.params.JsValueParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsValueJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((JsValueParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((JsValueParams) jsonModel, jSONObject);
    }

    private static void parseFields(JsValueParams jsValueParams, JSONObject jSONObject) {
        if (jSONObject != null) {
            // optInt yields 0 for a missing key, and writeFields below leaves out a value of 0, so
            // zero and absence mean the same thing in both directions.
            jsValueParams.value = jSONObject.optInt(StringDecoder.decode(""));
        }
    }

    private static JSONObject writeFields(JsValueParams jsValueParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (jsValueParams.value != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), jsValueParams.value);
        }
        return jSONObject;
    }
}
