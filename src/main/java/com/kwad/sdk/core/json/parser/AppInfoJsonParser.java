/*
 * Maps AppInfoParams to and from a JSONObject: seven string fields, an int versionCode and a long
 * updateTime. fromJson and toJson cast the model and delegate to parseFields and writeFields,
 * which visit the fields in the same order, each with a key from StringDecoder.decode. Missing
 * keys read as "" for strings and 0 for numbers, and writeFields skips exactly those values, so
 * defaults are never stored and read back unchanged.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.JsAppInfoHandler.AppInfoParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AppInfoJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Passing a model that is not AppInfoParams fails here with ClassCastException.
        parseFields((AppInfoParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AppInfoParams) jsonModel, jSONObject);
    }

    private static void parseFields(AppInfoParams appInfoParams, JSONObject jSONObject) {
        // With a null object nothing is assigned, and every field keeps the value it had before
        // the call.
        if (jSONObject != null) {
            appInfoParams.appName = jSONObject.optString(StringDecoder.decode(""));
            // A JSON null comes back from optString as the text "null"; this resets it to "" so
            // callers see the same value as for a missing key, and the same check follows each
            // string field below.
            if (JSONObject.NULL.toString().equals(appInfoParams.appName)) {
                appInfoParams.appName = "";
            }
            appInfoParams.packageName = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(appInfoParams.packageName)) {
                appInfoParams.packageName = "";
            }
            appInfoParams.version = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(appInfoParams.version)) {
                appInfoParams.version = "";
            }
            // optInt and optLong return 0 when the key is missing or the value cannot be
            // converted, while numeric strings are coerced, so "12" reads as 12.
            appInfoParams.versionCode = jSONObject.optInt(StringDecoder.decode(""));
            appInfoParams.updateTime = jSONObject.optLong(StringDecoder.decode(""));
            appInfoParams.description = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(appInfoParams.description)) {
                appInfoParams.description = "";
            }
            appInfoParams.url = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(appInfoParams.url)) {
                appInfoParams.url = "";
            }
            appInfoParams.icon = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(appInfoParams.icon)) {
                appInfoParams.icon = "";
            }
            appInfoParams.signature = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(appInfoParams.signature)) {
                appInfoParams.signature = "";
            }
        }
    }

    /**
     * Writes into the caller's object when one is given and returns that same instance, creating a
     * fresh JSONObject only for null.
     */
    private static JSONObject writeFields(AppInfoParams appInfoParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!(appInfoParams.appName == null || appInfoParams.appName.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfoParams.appName);
        }
        if (!(appInfoParams.packageName == null || appInfoParams.packageName.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfoParams.packageName);
        }
        if (!(appInfoParams.version == null || appInfoParams.version.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfoParams.version);
        }
        // Zero is treated as unset: a versionCode of 0 produces no key, and reading that object
        // back gives 0 again; updateTime follows the same rule.
        if (appInfoParams.versionCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfoParams.versionCode);
        }
        if (appInfoParams.updateTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfoParams.updateTime);
        }
        if (!(appInfoParams.description == null || appInfoParams.description.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfoParams.description);
        }
        if (!(appInfoParams.url == null || appInfoParams.url.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfoParams.url);
        }
        if (!(appInfoParams.icon == null || appInfoParams.icon.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfoParams.icon);
        }
        if (!(appInfoParams.signature == null || appInfoParams.signature.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), appInfoParams.signature);
        }
        return jSONObject;
    }
}
