// Stand-in for the reward SDK's reward call after a reward video (decompiled here as RewardFetcher), over
// RewardServer's reward for a watched video.
package com.zenvafen.ice.ads;

import org.json.JSONObject;

public class RewardFetcher {
    public static void fetch(ResultCallback<RewardResponse> callback) {
        try {
            JSONObject o = RewardServer.videoReward(RewardSdk.getInstance().getAccessToken());
            RewardResponse response = new RewardResponse();
            response.uploadInterval = o.getLong("uploadInterval");
            response.amountCents = o.getLong("amount");
            response.enabled = o.getBoolean("enabled");
            callback.onSuccess(response);
        } catch (Exception e) {
            callback.onFailure(String.valueOf(e.getMessage()));
        }
    }
}
