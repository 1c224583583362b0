/*
 * No-op RewardPageListener that subclasses can extend, overriding onPageChanged.
 */
package com.kwad.components.ad.reward.listener;

public class RewardPageListenerAdapter implements RewardPageListener {
    @Override
    public void onPageChanged() {
    }
}
