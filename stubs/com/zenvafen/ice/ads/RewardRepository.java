// Stand-in for the reward SDK's new-user reward call (decompiled here as RewardRepository), over RewardServer.
package com.zenvafen.ice.ads;

import org.json.JSONObject;

public class RewardRepository {
    public static void requestNewUserReward(ResultCallback<NewUserReward> callback) {
        try {
            JSONObject o = RewardServer.newUserReward(RewardSdk.getInstance().getAccessToken());
            NewUserReward r = new NewUserReward();
            r.uploadInterval = o.getLong("uploadInterval");
            r.amount = o.getLong("amount");
            r.enabled = o.getBoolean("enabled");
            callback.onSuccess(r);
        } catch (RewardServer.Error e) {
            callback.onError(new ApiError(e.code, e.getMessage()));
        } catch (Exception e) {
            callback.onFailure(String.valueOf(e.getMessage()));
        }
    }
}
