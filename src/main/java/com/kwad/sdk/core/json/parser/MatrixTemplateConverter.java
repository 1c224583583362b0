/*
 * Converts AdMatrixInfo.MatrixTemplate, which describes a template by URL, version string, numeric
 * version code and an md5 string, to and from JSON. fillFromJson overwrites all four fields from a
 * non-null object, with absent keys giving an empty string or 0, while toJson writes only fields
 * not at those defaults. The public overrides cast the generic model and delegate to these two
 * helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class MatrixTemplateConverter implements JsonConverter {
    @Override
    public final void fillFromJson(JsonModel jsonModel,
                                   JSONObject jSONObject) {
        fillFromJson((AdMatrixInfo.MatrixTemplate) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel,
                                   JSONObject jSONObject) {
        return toJson((AdMatrixInfo.MatrixTemplate) jsonModel, jSONObject);
    }

    private static void fillFromJson(AdMatrixInfo.MatrixTemplate matrixTemplate,
                                     JSONObject jSONObject) {
        // A null object leaves the template unchanged rather than clearing it.
        if (jSONObject != null) {
            matrixTemplate.templateUrl = jSONObject.optString(StringDecoder.decode(""));
            // The text "null" that optString gives for a JSON null is stored as an empty string,
            // here and for the version and md5 fields.
            if (JSONObject.NULL.toString().equals(matrixTemplate.templateUrl)) {
                matrixTemplate.templateUrl = "";
            }
            matrixTemplate.templateVersion = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(matrixTemplate.templateVersion)) {
                matrixTemplate.templateVersion = "";
            }
            // The version code is read with optLong and is 0 when the key is absent.
            matrixTemplate.templateVersionCode = jSONObject.optLong(StringDecoder.decode(""));
            matrixTemplate.templateMd5 = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(matrixTemplate.templateMd5)) {
                matrixTemplate.templateMd5 = "";
            }
        }
    }

    private static JSONObject toJson(AdMatrixInfo.MatrixTemplate matrixTemplate,
                                     JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Strings are written only when non-null and non-empty, so a template read from an object
        // without a URL writes no URL key back.
        if (matrixTemplate.templateUrl != null && !matrixTemplate.templateUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), matrixTemplate.templateUrl);
        }
        if (matrixTemplate.templateVersion != null && !matrixTemplate.templateVersion.equals(
                "")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), matrixTemplate.templateVersion);
        }
        if (matrixTemplate.templateVersionCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""),
                    matrixTemplate.templateVersionCode);
        }
        if (matrixTemplate.templateMd5 != null && !matrixTemplate.templateMd5.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), matrixTemplate.templateMd5);
        }
        return jSONObject;
    }
}
