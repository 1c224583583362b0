/*
 * Feeds loader callbacks into its own hooks and AdEventListener's; the bridges are final, so
 * subclasses override the hooks.
 */
package com.zenvafen.ice.ads;

import com.ad.FLAdLoader;

public class AdListenerAdapter implements FLAdLoader.Listener, AdEventListener {
    public void onAdClick() {}
    public void onAdClose() {}
    public void onAdLoaded(boolean success) {}
    @Override public void onAdShow() {}
    @Override public void onComplete() {}

    @Override public final void adLoaded(boolean filled) { onAdLoaded(filled); }
    @Override public final void adShown() { onAdShow(); }
    @Override public final void adClicked() { onAdClick(); }
    /**
     * Reward verification arrives as onComplete.
     */
    @Override public final void rewardVerified() { onComplete(); }
    @Override public final void adClosed() { onAdClose(); }
    /**
     * A load failure arrives as onAdLoaded(false), the same call an unfilled load makes, and its
     * code and message are dropped.
     */
    @Override public final void adFailed(int code, String message) { onAdLoaded(false); }
}
