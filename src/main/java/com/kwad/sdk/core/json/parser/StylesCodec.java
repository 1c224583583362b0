/*
 * Reads and writes AdMatrixInfo.Styles, whose templateList is a list of
 * AdMatrixInfo.MatrixTemplate objects kept under one JSON array. parseFields creates one
 * MatrixTemplate per array slot and calls its parseJson, and writeFields passes the whole list to
 * JsonUtils.putValue.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StylesCodec implements JsonConverter {
    @Override
    public final void decode(JsonModel data, JSONObject json) {
        parseFields((AdMatrixInfo.Styles) data, json);
    }

    @Override
    public final JSONObject encode(JsonModel data, JSONObject json) {
        return writeFields((AdMatrixInfo.Styles) data, json);
    }

    private static void parseFields(AdMatrixInfo.Styles styles, JSONObject json) {
        if (json == null) {
            return;
        }
        // The list is replaced before the lookup, so a missing array leaves templateList empty
        // rather than null. A slot that is not an object still adds a template, after its
        // parseJson receives null.
        styles.templateList = new ArrayList();
        JSONArray optJSONArray = json.optJSONArray(com.zenvafen.ice.ads.StringDecoder.decode(""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdMatrixInfo.MatrixTemplate matrixTemplate = new AdMatrixInfo.MatrixTemplate();
                matrixTemplate.parseJson(optJSONArray.optJSONObject(i));
                styles.templateList.add(matrixTemplate);
            }
        }
    }

    private static JSONObject writeFields(AdMatrixInfo.Styles styles, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), styles.templateList);
        return json;
    }
}
