/*
 * Reads and writes the int id and status of JsStatusParams in a JSONObject. The JsonConverter
 * methods cast the model and delegate to two static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.JsStatusHandler.JsStatusParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsStatusJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((JsStatusParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((JsStatusParams) jsonModel, jSONObject);
    }

    private static void parseFields(JsStatusParams jsStatusParams, JSONObject jSONObject) {
        // A null object changes nothing; otherwise a missing or non-numeric key sets that field to
        // 0.
        if (jSONObject != null) {
            jsStatusParams.id = jSONObject.optInt(StringDecoder.decode(""));
            jsStatusParams.status = jSONObject.optInt(StringDecoder.decode(""));
        }
    }

    /**
     * Adds to the given object and returns it, or builds a new one for null; an id or status of 0
     * is left out, so it reads back as 0.
     */
    private static JSONObject writeFields(JsStatusParams jsStatusParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (jsStatusParams.id != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), jsStatusParams.id);
        }
        if (jsStatusParams.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), jsStatusParams.status);
        }
        return jSONObject;
    }
}
