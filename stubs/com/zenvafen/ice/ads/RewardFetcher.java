// Stand-in for the reward SDK's reward call after a reward video (decompiled here as RewardFetcher), over RewardServer.
package com.zenvafen.ice.ads;

public class RewardFetcher {
    public static void fetch(ResultCallback<RewardResponse> callback) {
        RewardRepository.requestNewUserReward(new ResultCallback<NewUserReward>() {
            @Override
            public void onSuccess(NewUserReward r) {
                RewardResponse response = new RewardResponse();
                response.uploadInterval = r.uploadInterval;
                response.amountCents = r.amount;
                response.enabled = r.enabled;
                callback.onSuccess(response);
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(new AdBidInfo(error.code, error.message));
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }
}
