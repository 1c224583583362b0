/*
 * Handles AdInfo.UnDownloadConf, which holds a single nested AdInfo.UnDownloadRegionConf. Parsing
 * builds a new nested model and gives it the sub-object; writing hands the nested model to
 * JsonUtils.putModel under one key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.zenvafen.ice.ads.StringDecoder;

import org.json.JSONObject;

public final class UnDownloadConfParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseJson((AdInfo.UnDownloadConf) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((AdInfo.UnDownloadConf) model, jSONObject);
    }

    private static void parseJson(AdInfo.UnDownloadConf unDownloadConf, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // Every parse replaces any previous region conf with a fresh one, even when the nested key
        // is missing; in that case optJSONObject passes null to its parseJson.
        unDownloadConf.unDownloadRegionConf = new AdInfo.UnDownloadRegionConf();
        unDownloadConf.unDownloadRegionConf.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject toJson(AdInfo.UnDownloadConf unDownloadConf, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // There is no default check here, unlike the scalar fields in the other parsers: putModel
        // is called even when unDownloadRegionConf is null.
        JsonUtils.putModel(jSONObject, StringDecoder.decode(""), unDownloadConf.unDownloadRegionConf);
        return jSONObject;
    }
}
