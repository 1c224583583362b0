/*
 * Converts a URLPackage's int page and string identity to and from JSON. The JsonConverter methods
 * cast the model and call static helpers. Missing keys read as 0 or an empty string, and toJson
 * leaves out exactly those values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;
import com.zenvafen.ice.ads.StringDecoder;

import org.json.JSONObject;

public final class UrlPackageParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseJson((URLPackage) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((URLPackage) model, jSONObject);
    }

    private static void parseJson(URLPackage uRLPackage, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // optInt gives 0 when the page key is missing or not numeric.
        uRLPackage.page = jSONObject.optInt(StringDecoder.decode(""));

        // optString yields "null" for a JSON null; keep it as an empty string
        uRLPackage.identity = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(uRLPackage.identity)) {
            uRLPackage.identity = "";
        }
    }

    private static JSONObject toJson(URLPackage uRLPackage, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // page is written only when non-zero and identity only when non-null and non-empty. For
        // example, page 0 with an empty identity and no object passed in returns an empty
        // JSONObject.
        if (uRLPackage.page != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), uRLPackage.page);
        }
        String str = uRLPackage.identity;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), uRLPackage.identity);
        }
        return jSONObject;
    }
}
