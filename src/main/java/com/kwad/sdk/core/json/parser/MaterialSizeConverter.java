/*
 * Converts AdInfo.MaterialSize, a width and height pair, to and from JSON integers under keys from
 * StringDecoder. The overrides cast to MaterialSize and pass through to the typed private helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class MaterialSizeConverter implements JsonConverter {
    @Override
    public final void fillFromJson(JsonModel converter,
                                   JSONObject jSONObject) {
        fillFromJson((AdInfo.MaterialSize) converter, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel,
                                   JSONObject jSONObject) {
        return toJson((AdInfo.MaterialSize) jsonModel, jSONObject);
    }

    private static void fillFromJson(AdInfo.MaterialSize materialSize, JSONObject jSONObject) {
        if (jSONObject != null) {
            // optInt gives 0 for an absent or non-numeric value, so a missing dimension reads as
            // 0.
            materialSize.width = jSONObject.optInt(StringDecoder.decode(""));
            materialSize.height = jSONObject.optInt(StringDecoder.decode(""));
        }
    }

    private static JSONObject toJson(AdInfo.MaterialSize materialSize, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero dimensions are skipped: width 0 with height 720 writes only the height key, and
        // reading that back restores width 0.
        if (materialSize.width != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialSize.width);
        }
        if (materialSize.height != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialSize.height);
        }
        return jSONObject;
    }
}
