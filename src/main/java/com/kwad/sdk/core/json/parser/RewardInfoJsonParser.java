/*
 * Converts a RewardInfo's long reward time and int reward type to and from a JSONObject, with keys
 * from StringDecoder.decode. The converter methods cast the model and delegate to static helpers.
 * Zero values are never written, and missing entries read back as zero, so the two sides agree.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.reward.model.RewardInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardInfoJsonParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readRewardInfo((RewardInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeRewardInfo((RewardInfo) jsonModel, json);
    }

    private static void readRewardInfo(RewardInfo rewardInfo, JSONObject json) {
        // A null source keeps the current values. A non-null one overwrites both fields, using 0
        // for missing entries.
        if (json == null) {
            return;
        }
        rewardInfo.rewardTime = json.optLong(StringDecoder.decode(""));
        rewardInfo.rewardType = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeRewardInfo(RewardInfo rewardInfo, JSONObject json) {
        // A new object is created only when none is given. The result is always returned.
        if (json == null) {
            json = new JSONObject();
        }
        long rewardTime = rewardInfo.rewardTime;
        // For example, a rewardTime of 0 and a rewardType of 3 produce a single entry for the
        // type.
        if (rewardTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rewardTime);
        }
        int rewardType = rewardInfo.rewardType;
        if (rewardType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rewardType);
        }
        return json;
    }
}
