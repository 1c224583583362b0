/*
 * Each final FLAdLoader callback fans out, in a fixed order, to its empty hooks. Error code and
 * message are wrapped anew for each hook, as AdResult, AdError and AdInfo.
 */
package com.zenvafen.ice.ads;

import com.ad.FLAdLoader;

/** Offers every name screens use for the same step; each step calls all of its names. */
public class SimpleAdListener implements FLAdLoader.Listener {
    public void onAdClick() {}
    public void onAdClicked() {}
    public void onAdClose() {}
    public void onAdClosed() {}
    public void onAdClosed(boolean byUser) {}
    public void onAdDismissed() {}
    public void onAdError(AdResult result) {}
    public void onAdLoadFailed(AdError error) {}
    public void onAdLoaded() {}
    public void onAdLoaded(boolean success) {}
    public void onAdShow() {}
    public void onAdShowError(AdResult result) {}
    public void onAdShowFailed(AdError error) {}
    public void onAdShowFailed(AdInfo info) {}
    public void onAdShown() {}
    public void onAdShown(AdInfo info) {}

    /**
     * onAdLoaded() runs even when filled is false, so a subclass that needs the fill state must
     * override the boolean form.
     */
    @Override public final void adLoaded(boolean filled) { onAdLoaded(); onAdLoaded(filled); }
    /**
     * adShown carries no details, so onAdShown(AdInfo) always receives code 0 and an empty
     * message.
     */
    @Override public final void adShown() { onAdShow(); onAdShown(); onAdShown(new AdInfo(0, "")); }
    @Override public final void adClicked() { onAdClick(); onAdClicked(); }
    /**
     * onAdClosed(true) is passed true on every close, since adClosed gives no cause.
     */
    @Override public final void adClosed() { onAdClose(); onAdClosed(); onAdClosed(true); onAdDismissed(); }

    @Override
    public final void adFailed(int code, String message) {
        onAdError(new AdResult(code, message));
        onAdLoadFailed(new AdError(code, message));
    }

    @Override
    public final void adShowFailed(int code, String message) {
        onAdShowError(new AdResult(code, message));
        onAdShowFailed(new AdError(code, message));
        onAdShowFailed(new AdInfo(code, message));
    }
}
