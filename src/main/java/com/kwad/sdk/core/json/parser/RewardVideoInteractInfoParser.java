/*
 * Reads and writes an AdMatrixInfo.RewardVideoInteractInfo as JSON: strings, ints and a nested
 * StyleInfo, with every key taken from StringDecoder.decode. parseJson and toJson cast the model
 * and delegate to the static helpers. Five of the int fields read with a non-zero fallback and are
 * always written, while the rest follow the omit-when-default rule: a zero int or an empty string
 * is not written, and a missing key reads back as that default. The nested styleInfo parses and
 * serializes itself through its own parseJson and through JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardVideoInteractInfoParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Passing any other JsonModel type throws ClassCastException at this cast.
        parseFields((AdMatrixInfo.RewardVideoInteractInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdMatrixInfo.RewardVideoInteractInfo) jsonModel, jSONObject);
    }

    private static void parseFields(AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rewardVideoInteractInfo.templateId = jSONObject.optString(StringDecoder.decode(""));
        // An explicit JSON null comes back from optString as "null"; mapping it to "" makes it
        // match a missing key.
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.templateId)) {
            rewardVideoInteractInfo.templateId = "";
        }
        // The fallback comes from an Integer built from a decoded string, and it is computed on
        // every call, even when the key is present. A key that is missing or holds a non-numeric
        // value yields that fallback, not 0.
        rewardVideoInteractInfo.showTime = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        rewardVideoInteractInfo.duration = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        rewardVideoInteractInfo.rewardTime = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        rewardVideoInteractInfo.intervalShow = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        rewardVideoInteractInfo.dayMaxLimit = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        // Unlike the fields above, style has no explicit fallback, so a missing key gives 0.
        rewardVideoInteractInfo.style = jSONObject.optInt(StringDecoder.decode(""));
        rewardVideoInteractInfo.successfulMsg = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.successfulMsg)) {
            rewardVideoInteractInfo.successfulMsg = "";
        }
        rewardVideoInteractInfo.errorMsg = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.errorMsg)) {
            rewardVideoInteractInfo.errorMsg = "";
        }
        // A new StyleInfo replaces any earlier one on every parse, even when the nested key is
        // absent and optJSONObject returns null.
        AdMatrixInfo.StyleInfo styleInfo = new AdMatrixInfo.StyleInfo();
        rewardVideoInteractInfo.styleInfo = styleInfo;
        styleInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject writeFields(AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = rewardVideoInteractInfo.templateId;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardVideoInteractInfo.templateId);
        }
        // These five are written even when zero. If a zero were skipped, a re-read would give the
        // decoded fallback instead of 0.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardVideoInteractInfo.showTime);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardVideoInteractInfo.duration);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardVideoInteractInfo.rewardTime);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardVideoInteractInfo.intervalShow);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardVideoInteractInfo.dayMaxLimit);
        int i10 = rewardVideoInteractInfo.style;
        // Only style is skipped at zero, because its reader already defaults to 0.
        if (i10 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), i10);
        }
        String str2 = rewardVideoInteractInfo.successfulMsg;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardVideoInteractInfo.successfulMsg);
        }
        String str3 = rewardVideoInteractInfo.errorMsg;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardVideoInteractInfo.errorMsg);
        }
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(""), rewardVideoInteractInfo.styleInfo);
        return jSONObject;
    }
}
