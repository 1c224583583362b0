/*
 * Reads and writes the three int settings of AdInfo.UnDownloadRegionConf, the nested model that
 * UnDownloadConfParser creates. parseJson reads each value with optInt, and toJson writes each one
 * back only when it is non-zero. An all-default conf therefore round-trips through an empty
 * object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.zenvafen.ice.ads.StringDecoder;

import org.json.JSONObject;

public final class UnDownloadRegionConfParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseJson((AdInfo.UnDownloadRegionConf) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((AdInfo.UnDownloadRegionConf) model, jSONObject);
    }

    /**
     * With null input it returns early and leaves the existing field values in place.
     */
    private static void parseJson(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // optInt yields 0 when the key is missing or not numeric; for example, parsing {} leaves
        // all three types at 0.
        unDownloadRegionConf.materialJumpType = jSONObject.optInt(StringDecoder.decode(""));

        unDownloadRegionConf.actionBarType = jSONObject.optInt(StringDecoder.decode(""));

        unDownloadRegionConf.describeBarType = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each zero value is skipped, so a conf with all three at 0 and no object passed in
        // serializes to an empty JSONObject.
        if (unDownloadRegionConf.materialJumpType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), unDownloadRegionConf.materialJumpType);
        }
        if (unDownloadRegionConf.actionBarType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), unDownloadRegionConf.actionBarType);
        }
        if (unDownloadRegionConf.describeBarType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), unDownloadRegionConf.describeBarType);
        }
        return jSONObject;
    }
}
