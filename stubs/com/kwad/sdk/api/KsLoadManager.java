// Stand-in for the ad SDK's public API type KsLoadManager (the SDK's API jar is not available).
package com.kwad.sdk.api;

import java.util.List;

public interface KsLoadManager {
    interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }
}
