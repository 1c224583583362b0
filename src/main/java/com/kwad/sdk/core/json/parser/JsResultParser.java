/*
 * Converts the type and resultCode ints of a JsResultInfo to and from JSON, with parseJson and
 * toJson casting the model and delegating to private helpers. Zero values are left out on write
 * and come back as 0 on read, since optInt gives 0 for missing entries.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.JsResultHandler.JsResultInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;

import org.json.JSONObject;

public final class JsResultParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((JsResultInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((JsResultInfo) model, jsonObject);
    }

    private static void readFields(JsResultInfo bean, JSONObject json) {
        if (json == null) {
            return;
        }
        bean.type = json.optInt(StringDecoder.decode(""));
        // A non-numeric value here also reads as 0, so the bean cannot tell a bad code from an
        // absent one.
        bean.resultCode = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(JsResultInfo bean, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (bean.type != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.type);
        }
        if (bean.resultCode != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), bean.resultCode);
        }
        return json;
    }
}
