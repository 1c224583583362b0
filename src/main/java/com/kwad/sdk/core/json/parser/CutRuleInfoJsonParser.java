/*
 * Maps the three int layout values of a CutRuleInfo to and from JSON, with parseJson and toJson
 * casting the model and delegating to applyJson and buildJson.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo.CutRuleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CutRuleInfoJsonParser implements JsonConverter {
    private static void applyJson(CutRuleInfo cutRuleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt yields 0 for a missing or non-numeric key, so absent values read as 0.
        cutRuleInfo.picHeight = jSONObject.optInt(StringDecoder.decode(""));
        cutRuleInfo.viewTopMargin = jSONObject.optInt(StringDecoder.decode(""));
        cutRuleInfo.safeAreaHeight = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject buildJson(CutRuleInfo cutRuleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero values are skipped, which pairs with optInt's default: a picHeight of 0 is not
        // written and reads back as 0. When an existing object is passed in, a skipped field
        // leaves any earlier value under that key in place.
        if (cutRuleInfo.picHeight != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), cutRuleInfo.picHeight);
        }
        if (cutRuleInfo.viewTopMargin != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), cutRuleInfo.viewTopMargin);
        }
        if (cutRuleInfo.safeAreaHeight != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), cutRuleInfo.safeAreaHeight);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        applyJson((CutRuleInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((CutRuleInfo) jsonModel, jSONObject);
    }
}
