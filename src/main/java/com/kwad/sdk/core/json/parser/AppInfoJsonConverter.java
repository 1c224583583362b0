/*
 * Converts an AppStatusHandler app info model to and from a JSONObject holding its app name and
 * package name. parseJson and toJson cast the generic model and delegate to static helpers.
 * Parsing turns missing or null entries into empty strings, and building skips null or empty
 * names, so an empty name reads back as an empty string.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.AppStatusHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AppInfoJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseAppInfo((AppStatusHandler.AppInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildAppInfoJson((AppStatusHandler.AppInfo) model, json);
    }
    
    private static void parseAppInfo(AppStatusHandler.AppInfo model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.appName = json.optString(StringDecoder.decode(""));
        // optString gives the text "null" for a JSON null value, so that text is mapped back to an
        // empty string; a real name spelled "null" is cleared the same way.
        if (JSONObject.NULL.toString().equals(model.appName)) {
            model.appName = "";
        }
        model.packageName = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.packageName)) {
            model.packageName = "";
        }
    }

    private static JSONObject buildAppInfoJson(AppStatusHandler.AppInfo model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.appName != null && !model.appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.appName);
        }
        if (model.packageName != null && !model.packageName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.packageName);
        }
        return json;
    }
}
