/*
 * Every hook is empty by default, so implementers override only what they need; canShow defaults
 * to true, which lets RewardAdLoader go on.
 */
package com.zenvafen.ice.ads;

/** Steps of a rewarded video as RewardAdLoader reports them. */
public interface AdListener {
    default void onAdLoaded() {}
    default void onAdClose() {}
    default void onAdError() {}
    default void onAdFailed() {}
    default void onAdShown() {}
    default void onLoadFailed() {}
    default void onShowFailed() {}
    default void onRewarded() {}
    default void onReward(RewardResult result) {}
    default void onRewardResult(RewardResult result) {}
    default boolean canShow() { return true; }
    default boolean isAnimationPending() { return false; }
}
