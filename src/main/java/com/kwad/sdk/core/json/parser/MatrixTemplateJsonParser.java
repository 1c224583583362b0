/*
 * Reads and writes the template id string and integer render type of an
 * AdMatrixInfo.BaseMatrixTemplate through a JSONObject, using StringDecoder.decode for each key.
 * The public methods cast the JsonModel and delegate. Default values, meaning an empty or null id
 * and a render type of 0, are left out on write and come back as "" and 0 on read.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class MatrixTemplateJsonParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readMatrixTemplate((AdMatrixInfo.BaseMatrixTemplate) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeMatrixTemplate((AdMatrixInfo.BaseMatrixTemplate) jsonModel, json);
    }

    private static void readMatrixTemplate(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject json) {
        // A null source keeps the model's existing values.
        if (json == null) {
            return;
        }
        baseMatrixTemplate.templateId = json.optString(StringDecoder.decode(""));
        // optString turns a JSON null into the text "null", and this maps that text back to "".
        if (JSONObject.NULL.toString().equals(baseMatrixTemplate.templateId)) {
            baseMatrixTemplate.templateId = "";
        }
        // A missing or non-numeric entry sets renderType to 0.
        baseMatrixTemplate.renderType = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeMatrixTemplate(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject json) {
        // A new object is made only when none is passed in. Otherwise the caller's object is
        // filled and returned.
        if (json == null) {
            json = new JSONObject();
        }
        String templateId = baseMatrixTemplate.templateId;
        // A null id and "" are both skipped.
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseMatrixTemplate.templateId);
        }
        int renderType = baseMatrixTemplate.renderType;
        // A render type of 0 is omitted.
        if (renderType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), renderType);
        }
        return json;
    }
}
