/*
 * Maps the state number and error flag of WebViewStateInfo to and from a JSONObject, casting the
 * generic model and delegating to a private reader and writer.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.bridge.model.WebViewStateInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewStateConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readWebViewStateInfo((WebViewStateInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeWebViewStateInfo((WebViewStateInfo) jsonmodel, jsonobject);
    }

    private static void readWebViewStateInfo(WebViewStateInfo webviewstateinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        // A missing key gives state 0 and hasError false, the same values the writer leaves out.
        webviewstateinfo.state = jsonobject.optInt(StringDecoder.decode(""));
        webviewstateinfo.hasError = jsonobject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject writeWebViewStateInfo(WebViewStateInfo webviewstateinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // Only non-default values are written; a passed-in object keeps any key it already held
        // under these names when the model's value is the default.
        if (webviewstateinfo.state != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), webviewstateinfo.state);
        }
        if (webviewstateinfo.hasError) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), webviewstateinfo.hasError);
        }
        return jsonobject;
    }
}
