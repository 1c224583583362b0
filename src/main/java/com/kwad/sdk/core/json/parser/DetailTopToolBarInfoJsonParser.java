/*
 * Converts a DetailTopToolBarInfo to and from JSON, covering two long timings, three strings and
 * an int style, with the interface methods casting and delegating. Reading uses the org.json opt
 * defaults: 0 for numbers and "" for strings, with null text also turned into "". Writing omits
 * each zero number and each null or empty string, so a round trip keeps values equal, except that
 * null strings come back as "".
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DetailTopToolBarInfoJsonParser implements JsonConverter {
    private static void applyJson(DetailTopToolBarInfo detailTopToolBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // callButtonShowTime and maxTimeOut are longs read with optLong, so values beyond int
        // range are kept; style uses optInt.
        detailTopToolBarInfo.callButtonShowTime = jSONObject.optLong(StringDecoder.decode(""));
        detailTopToolBarInfo.callButtonDescription = jSONObject.optString(StringDecoder.decode(""));
        // Replaces a result equal to the text "null" with "". The same check follows each string
        // field below.
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.callButtonDescription)) {
            detailTopToolBarInfo.callButtonDescription = "";
        }
        detailTopToolBarInfo.rewardIconUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.rewardIconUrl)) {
            detailTopToolBarInfo.rewardIconUrl = "";
        }
        detailTopToolBarInfo.rewardCallDescription = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.rewardCallDescription)) {
            detailTopToolBarInfo.rewardCallDescription = "";
        }
        detailTopToolBarInfo.style = jSONObject.optInt(StringDecoder.decode(""));
        detailTopToolBarInfo.maxTimeOut = jSONObject.optLong(StringDecoder.decode(""));
    }

    private static JSONObject buildJson(DetailTopToolBarInfo detailTopToolBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is skipped for numbers and null or "" for strings. For example, a maxTimeOut of 0
        // writes nothing and reads back as 0. When writing into an existing object, a skipped
        // field leaves that key's earlier value untouched.
        if (detailTopToolBarInfo.callButtonShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailTopToolBarInfo.callButtonShowTime);
        }
        if (detailTopToolBarInfo.callButtonDescription != null && !detailTopToolBarInfo.callButtonDescription.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailTopToolBarInfo.callButtonDescription);
        }
        if (detailTopToolBarInfo.rewardIconUrl != null && !detailTopToolBarInfo.rewardIconUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailTopToolBarInfo.rewardIconUrl);
        }
        if (detailTopToolBarInfo.rewardCallDescription != null && !detailTopToolBarInfo.rewardCallDescription.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailTopToolBarInfo.rewardCallDescription);
        }
        if (detailTopToolBarInfo.style != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailTopToolBarInfo.style);
        }
        if (detailTopToolBarInfo.maxTimeOut != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailTopToolBarInfo.maxTimeOut);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        applyJson((DetailTopToolBarInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((DetailTopToolBarInfo) jsonModel, jSONObject);
    }
}
