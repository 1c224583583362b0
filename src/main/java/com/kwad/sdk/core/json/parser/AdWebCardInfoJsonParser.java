package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdWebCardInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseWebCardInfo((AdStyleInfo.PlayEndInfo.AdWebCardInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildWebCardInfo((AdStyleInfo.PlayEndInfo.AdWebCardInfo) model, json);
    }

    private static void parseWebCardInfo(AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong yields 0 for a missing or non-numeric value, the same default the build step
        // uses to decide omission.
        adWebCardInfo.typeLandscape = json.optLong(StringDecoder.decode(""));
        adWebCardInfo.typePortrait = json.optLong(StringDecoder.decode(""));
        adWebCardInfo.cardUrl = json.optString(StringDecoder.decode(""));
        // A JSON null arrives from optString as the text "null"; it is reset to "" so callers
        // never see that literal.
        if (JSONObject.NULL.toString().equals(adWebCardInfo.cardUrl)) {
            adWebCardInfo.cardUrl = "";
        }
        adWebCardInfo.cardData = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adWebCardInfo.cardData)) {
            adWebCardInfo.cardData = "";
        }
        adWebCardInfo.cardShowPlayCount = json.optInt(StringDecoder.decode(""));
        adWebCardInfo.cardShowTime = json.optLong(StringDecoder.decode(""));
        adWebCardInfo.cardDelayTime = json.optLong(StringDecoder.decode(""));
    }

    private static JSONObject buildWebCardInfo(AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Long fields equal to 0 are skipped because reading the absent key gives 0 again.
        if (adWebCardInfo.typeLandscape != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adWebCardInfo.typeLandscape);
        }
        if (adWebCardInfo.typePortrait != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adWebCardInfo.typePortrait);
        }
        // Only non-null, non-empty strings are written; a null field is skipped instead of being
        // stored as a JSON null.
        if (adWebCardInfo.cardUrl != null && !adWebCardInfo.cardUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adWebCardInfo.cardUrl);
        }
        if (adWebCardInfo.cardData != null && !adWebCardInfo.cardData.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adWebCardInfo.cardData);
        }
        if (adWebCardInfo.cardShowPlayCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adWebCardInfo.cardShowPlayCount);
        }
        if (adWebCardInfo.cardShowTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adWebCardInfo.cardShowTime);
        }
        if (adWebCardInfo.cardDelayTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adWebCardInfo.cardDelayTime);
        }
        return json;
    }
}
