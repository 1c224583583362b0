/*
 * Reads and writes an AdMatrixInfo.RotateDegreeInfo as JSON: two int fields under keys from
 * StringDecoder.decode. parseJson and toJson cast the model and delegate to the static helpers. A
 * zero value is never written, and a missing key reads as 0, so zero and absent mean the same
 * thing. RotateInfoParser stores three instances of this model.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RotateDegreeInfoParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdMatrixInfo.RotateDegreeInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdMatrixInfo.RotateDegreeInfo) jsonModel, jSONObject);
    }

    private static void parseFields(AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt with no fallback gives 0 for a missing or non-numeric value.
        rotateDegreeInfo.rotateDegree = jSONObject.optInt(StringDecoder.decode(""));
        rotateDegreeInfo.direction = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            // When an object is passed in, it is filled and returned; otherwise a fresh one is
            // created.
            jSONObject = new JSONObject();
        }
        int i10 = rotateDegreeInfo.rotateDegree;
        // Skipping zero matches the reader's default, so an all-zero model serializes to an empty
        // object.
        if (i10 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), i10);
        }
        int i11 = rotateDegreeInfo.direction;
        if (i11 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), i11);
        }
        return jSONObject;
    }
}
