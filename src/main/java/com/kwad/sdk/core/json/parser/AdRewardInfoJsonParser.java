/*
 * Maps reward-ad settings between JSON and AdInfo.AdRewardInfo, with parseJson and toJson casting
 * the model and delegating to a private reader and writer. Two integer fields get fallbacks on
 * read and are always written. The remaining int and booleans are written only when non-zero or
 * true. The nested callback strategy is rebuilt on each read and always handed to
 * JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

public final class AdRewardInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((AdInfo.AdRewardInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdInfo.AdRewardInfo) jsonModel, jsonObject);
    }

    private static void readFields(AdInfo.AdRewardInfo adRewardInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            // The fallback is parsed from a decoded string with the Integer constructor before
            // optInt runs, so a non-numeric result would throw NumberFormatException on every
            // read, even when the key is present.
            adRewardInfo.skipShowTime = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
            adRewardInfo.rewardTime = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
            adRewardInfo.showLandingPage = jsonObject.optInt(StringDecoder.decode(""));
            adRewardInfo.rewardVideoEndCardSwitch = jsonObject.optBoolean(StringDecoder.decode(""));
            adRewardInfo.recommendAggregateSwitch = jsonObject.optBoolean(StringDecoder.decode(""));
            // A new CallBackStrategyInfo replaces any previous one even when the nested object is
            // missing, so the field is non-null after a read.
            adRewardInfo.callBackStrategyInfo = new AdInfo.CallBackStrategyInfo();
            adRewardInfo.callBackStrategyInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        }
    }

    /**
     * With a null argument a new JSONObject is built and returned; otherwise keys are added to the
     * caller's object and that same instance comes back.
     */
    private static JSONObject writeFields(AdInfo.AdRewardInfo adRewardInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Written unconditionally because, if a zero were omitted, a later read would substitute
        // the fallback instead of 0.
        com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adRewardInfo.skipShowTime);
        com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adRewardInfo.rewardTime);
        // Zero and false can be left out because optInt and optBoolean read a missing key back as
        // 0 and false, so the round trip still holds.
        if (adRewardInfo.showLandingPage != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adRewardInfo.showLandingPage);
        }
        if (adRewardInfo.rewardVideoEndCardSwitch) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adRewardInfo.rewardVideoEndCardSwitch);
        }
        if (adRewardInfo.recommendAggregateSwitch) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adRewardInfo.recommendAggregateSwitch);
        }
        com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adRewardInfo.callBackStrategyInfo);
        return jsonObject;
    }
}
