/*
 * Converts JsDeviceInfoParams to and from JSON for the converter registry. The public methods cast
 * the model and delegate to private static helpers that move the screen width and height under
 * decoded keys. Reading does nothing on a null object. Writing creates an object when none is
 * given.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.bridge.model.JsDeviceInfoParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsDeviceInfoParamsParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readDeviceInfoParams((JsDeviceInfoParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeDeviceInfoParams((JsDeviceInfoParams) jsonModel, json);
    }

    private static void readDeviceInfoParams(JsDeviceInfoParams params, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt returns 0 for a missing or non-numeric key, so an absent dimension reads as 0.
        params.screenWidth = json.optInt(StringDecoder.decode(""));
        params.screenHeight = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeDeviceInfoParams(JsDeviceInfoParams params, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero dimensions are not written, and reading them back yields 0 again. For example,
        // width 1080 and height 0 produce an object with only the width key.
        if (params.screenWidth != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), params.screenWidth);
        }
        if (params.screenHeight != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), params.screenHeight);
        }
        return json;
    }
}
