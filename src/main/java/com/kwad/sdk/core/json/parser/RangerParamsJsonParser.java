/*
 * Converts RangerParams to and from a JSONObject: three strings, a boolean flag and two nested
 * models. nodeOne is a RangerParams.RangerNode, and nodeTwo is itself a RangerParams. Scalar
 * fields follow the usual rule: missing values read as "" or false, and only non-default values
 * are written. The nested models are handled by their own parseJson and by JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.model.RangerParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RangerParamsJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((RangerParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((RangerParams) jsonModel, jSONObject);
    }

    private static void parseFields(RangerParams rangerParams, JSONObject jSONObject) {
        if (jSONObject != null) {
            rangerParams.firstText = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(rangerParams.firstText)) {
                rangerParams.firstText = "";
            }
            rangerParams.secondText = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(rangerParams.secondText)) {
                rangerParams.secondText = "";
            }
            // optBoolean gives false for a missing key, and writeFields emits the flag only when
            // it is true.
            rangerParams.flag = jSONObject.optBoolean(StringDecoder.decode(""));
            rangerParams.thirdText = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(rangerParams.thirdText)) {
                rangerParams.thirdText = "";
            }
            // Both nested models are replaced by new instances on every parse, even when their key
            // is absent, so earlier nested values are discarded; in that case optJSONObject hands
            // parseJson null.
            rangerParams.nodeOne = new RangerParams.RangerNode();
            rangerParams.nodeOne.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            // nodeTwo is built as a RangerParams, the same type this parser handles.
            rangerParams.nodeTwo = new RangerParams();
            rangerParams.nodeTwo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        }
    }

    private static JSONObject writeFields(RangerParams rangerParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!(rangerParams.firstText == null || rangerParams.firstText.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rangerParams.firstText);
        }
        if (!(rangerParams.secondText == null || rangerParams.secondText.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rangerParams.secondText);
        }
        if (rangerParams.flag) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rangerParams.flag);
        }
        if (!(rangerParams.thirdText == null || rangerParams.thirdText.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rangerParams.thirdText);
        }
        // Unlike the scalar fields, the nested models are passed to putModel with no null or empty
        // check here.
        JsonUtils.putModel(jSONObject, StringDecoder.decode(""), rangerParams.nodeOne);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(""), rangerParams.nodeTwo);
        return jSONObject;
    }
}
