// Stand-in for the ad SDK's public API type KsRewardVideoAd (the SDK's API jar is not available).
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    interface RewardAdInteractionListener {
        void onExtraRewardVerify(int type);
    }
}
