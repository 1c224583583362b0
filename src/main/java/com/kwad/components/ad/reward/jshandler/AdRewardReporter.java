/*
 * Two no-argument callbacks; RewardAdContext keeps a list of them.
 */
package com.kwad.components.ad.reward.jshandler;

public interface AdRewardReporter {
    void onPlayEnd();

    void onSkip();
}
