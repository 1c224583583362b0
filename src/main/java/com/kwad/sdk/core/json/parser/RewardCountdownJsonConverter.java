/*
 * Converts a RewardCountdown's int countdown and int delay to and from a JSONObject. parseJson and
 * toJson cast the model and delegate to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.reward.extrareward.RewardCountdown;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardCountdownJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readRewardCountdown((RewardCountdown) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeRewardCountdown((RewardCountdown) model, json);
    }

    private static void readRewardCountdown(RewardCountdown rewardCountdown, JSONObject json) {
        if (json != null) {
            // The default value is parsed from an encoded string
            rewardCountdown.countdown = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
            // delay has no explicit fallback, so a missing key gives 0.
            rewardCountdown.delay = json.optInt(StringDecoder.decode(""));
        }
    }

    private static JSONObject writeRewardCountdown(RewardCountdown rewardCountdown, JSONObject target) {
        JSONObject json = target;
        if (target == null) {
            json = new JSONObject();
        }
        // Writing countdown even when it is 0 means a read-back yields 0 instead of the parsed
        // fallback; delay keeps the usual skip-on-zero rule.
        JsonUtils.putValue(json, StringDecoder.decode(""), rewardCountdown.countdown);
        if (rewardCountdown.delay != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rewardCountdown.delay);
        }
        return json;
    }
}
