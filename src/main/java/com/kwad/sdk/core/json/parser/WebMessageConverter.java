/*
 * Converts WebMessageHandler.MessageInfo, which holds one message string, to and from JSON under a
 * key from StringDecoder. The JsonConverter overrides cast the model and delegate to the typed
 * helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.WebMessageHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebMessageConverter implements JsonConverter {
    @Override
    public final void fillFromJson(JsonModel jsonModel,
                                   JSONObject jSONObject) {
        fillFromJson((WebMessageHandler.MessageInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel,
                                   JSONObject jSONObject) {
        return toJson((WebMessageHandler.MessageInfo) jsonModel, jSONObject);
    }

    private static void fillFromJson(WebMessageHandler.MessageInfo messageInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            messageInfo.message = jSONObject.optString(StringDecoder.decode(""));
            // optString turns a JSON null into the text "null", which is stored as an empty
            // message; an absent key already yields an empty string.
            if (JSONObject.NULL.toString().equals(messageInfo.message)) {
                messageInfo.message = "";
            }
        }
    }

    private static JSONObject toJson(WebMessageHandler.MessageInfo messageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A null or empty message writes no key, and reading that object back gives an empty
        // message.
        if (messageInfo.message != null && !messageInfo.message.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), messageInfo.message);
        }
        return jSONObject;
    }
}
