/*
 * Converts JsScoreParams, a double score and an int status, to and from a JSONObject; fromJson and
 * toJson only cast and forward.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.JsAppInfoHandler.JsScoreParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsScoreJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((JsScoreParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((JsScoreParams) jsonModel, jSONObject);
    }

    private static void parseFields(JsScoreParams jsScoreParams, JSONObject jSONObject) {
        if (jSONObject != null) {
            // optDouble returns NaN, not 0, when the key is missing or cannot be parsed, so an
            // absent score does not read back as zero.
            jsScoreParams.score = jSONObject.optDouble(StringDecoder.decode(""));
            jsScoreParams.status = jSONObject.optInt(StringDecoder.decode(""));
        }
    }

    private static JSONObject writeFields(JsScoreParams jsScoreParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only exactly 0.0 is skipped; -0.0 compares equal and is skipped too, while NaN compares
        // unequal to 0.0 and reaches putValue.
        if (jsScoreParams.score != 0.0d) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), jsScoreParams.score);
        }
        if (jsScoreParams.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), jsScoreParams.status);
        }
        return jSONObject;
    }
}
