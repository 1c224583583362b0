/*
 * Interstitial adapter: the final SDK methods forward to no-op hooks, and load and show failures
 * stay apart, each wrapping the code and message in an AdError. There is no load-success hook
 * here.
 */
package com.zenvafen.ice.ads;

import com.ad.FLAdLoader;

public class InterstitialAdListener implements FLAdLoader.Listener {
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onAdLoadFailed(AdError error) {}
    public void onAdShow() {}
    public void onAdShowFailed(AdError error) {}

    @Override public final void adShown() { onAdShow(); }
    @Override public final void adClicked() { onAdClicked(); }
    @Override public final void adClosed() { onAdClosed(); }
    @Override public final void adFailed(int code, String message) { onAdLoadFailed(new AdError(code, message)); }
    @Override public final void adShowFailed(int code, String message) { onAdShowFailed(new AdError(code, message)); }
}
