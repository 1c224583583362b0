/*
 * RewardAdContext.jumpToPage calls onPageChanged after storing the new page id.
 */
package com.kwad.components.ad.reward.listener;

public interface RewardPageListener {
    void onPageChanged();
}
