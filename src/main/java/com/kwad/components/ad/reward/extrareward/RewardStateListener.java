/*
 * Callback that receives a RewardCountdown in onRewardStateChanged.
 */
package com.kwad.components.ad.reward.extrareward;

public interface RewardStateListener {
    void onRewardStateChanged(RewardCountdown state);
}
