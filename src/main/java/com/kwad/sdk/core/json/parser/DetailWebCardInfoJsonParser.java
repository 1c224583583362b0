/*
 * Converts a DetailWebCardInfo to and from JSON, covering two int fields (style, cardType), four
 * long fields (maxTimeOut, typeLandscape, typePortrait, cardShowTime) and two strings (cardUrl,
 * cardData). The interface methods cast the model and delegate. Reading falls back to 0 or "".
 * Writing omits zero numbers and null or empty strings, which matches those fallbacks.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailWebCardInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DetailWebCardInfoJsonParser implements JsonConverter {
    private static void applyJson(DetailWebCardInfo detailWebCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Missing or non-numeric keys give 0. The long fields use optLong, so large values such as
        // millisecond times are not truncated to int.
        detailWebCardInfo.style = jSONObject.optInt(StringDecoder.decode(""));
        detailWebCardInfo.maxTimeOut = jSONObject.optLong(StringDecoder.decode(""));
        detailWebCardInfo.typeLandscape = jSONObject.optLong(StringDecoder.decode(""));
        detailWebCardInfo.typePortrait = jSONObject.optLong(StringDecoder.decode(""));
        detailWebCardInfo.cardUrl = jSONObject.optString(StringDecoder.decode(""));
        // Any string equal to "null", the text of JSONObject.NULL, becomes "". The same applies to
        // cardData.
        if (JSONObject.NULL.toString().equals(detailWebCardInfo.cardUrl)) {
            detailWebCardInfo.cardUrl = "";
        }
        detailWebCardInfo.cardData = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(detailWebCardInfo.cardData)) {
            detailWebCardInfo.cardData = "";
        }
        detailWebCardInfo.cardShowTime = jSONObject.optLong(StringDecoder.decode(""));
        detailWebCardInfo.cardType = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject buildJson(DetailWebCardInfo detailWebCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A field is written only when non-zero. For example, a typePortrait of 0 adds no key and
        // parses back as 0.
        if (detailWebCardInfo.style != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailWebCardInfo.style);
        }
        if (detailWebCardInfo.maxTimeOut != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailWebCardInfo.maxTimeOut);
        }
        if (detailWebCardInfo.typeLandscape != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailWebCardInfo.typeLandscape);
        }
        if (detailWebCardInfo.typePortrait != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailWebCardInfo.typePortrait);
        }
        // Strings are written only when non-null and non-empty, so a null cardUrl returns as ""
        // after a round trip.
        if (detailWebCardInfo.cardUrl != null && !detailWebCardInfo.cardUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailWebCardInfo.cardUrl);
        }
        if (detailWebCardInfo.cardData != null && !detailWebCardInfo.cardData.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailWebCardInfo.cardData);
        }
        if (detailWebCardInfo.cardShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailWebCardInfo.cardShowTime);
        }
        if (detailWebCardInfo.cardType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), detailWebCardInfo.cardType);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        applyJson((DetailWebCardInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((DetailWebCardInfo) jsonModel, jSONObject);
    }
}
