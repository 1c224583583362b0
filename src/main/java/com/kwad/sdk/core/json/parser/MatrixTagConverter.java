/*
 * Converts AdMatrixInfo.MatrixTag, a style id, a type string and a hide flag, to and from JSON.
 * Reading sets absent keys to 0, an empty string and false, and writing skips exactly those
 * defaults, so the two directions agree.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class MatrixTagConverter implements JsonConverter {
    @Override
    public final void fillFromJson(JsonModel jsonModel,
                                   JSONObject jSONObject) {
        fillFromJson((AdMatrixInfo.MatrixTag) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel,
                                   JSONObject jSONObject) {
        return toJson((AdMatrixInfo.MatrixTag) jsonModel, jSONObject);
    }

    private static void fillFromJson(AdMatrixInfo.MatrixTag matrixTag, JSONObject jSONObject) {
        if (jSONObject != null) {
            matrixTag.styleId = jSONObject.optInt(StringDecoder.decode(""));
            matrixTag.type = jSONObject.optString(StringDecoder.decode(""));
            // A JSON null, read by optString as the text "null", becomes an empty type.
            if (JSONObject.NULL.toString().equals(matrixTag.type)) {
                matrixTag.type = "";
            }
            // optBoolean yields false when the key is missing.
            matrixTag.isHide = jSONObject.optBoolean(StringDecoder.decode(""));
        }
    }

    private static JSONObject toJson(AdMatrixInfo.MatrixTag matrixTag, JSONObject jSONObject) {
        // A caller-supplied object is filled in place and returned; a null one is replaced by a
        // new object.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (matrixTag.styleId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), matrixTag.styleId);
        }
        if (matrixTag.type != null && !matrixTag.type.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), matrixTag.type);
        }
        // Only a true isHide is written, because false is what an absent key reads back as.
        if (matrixTag.isHide) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), matrixTag.isHide);
        }
        return jSONObject;
    }
}
