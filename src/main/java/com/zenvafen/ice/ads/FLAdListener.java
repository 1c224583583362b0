/*
 * Same pattern as FLAdCallback for ads that report clicks: the final SDK methods forward to no-op
 * hooks. Load and show failures stay apart, each wrapping the SDK's code and message in an
 * AdResult.
 */
package com.zenvafen.ice.ads;

import com.ad.FLAdLoader;

public class FLAdListener implements FLAdLoader.Listener {
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onAdLoadFailed(AdResult result) {}
    public void onAdLoaded(boolean success) {}
    public void onAdShowFailed(AdResult result) {}
    public void onAdShown() {}

    @Override public final void adLoaded(boolean filled) { onAdLoaded(filled); }
    @Override public final void adShown() { onAdShown(); }
    @Override public final void adClicked() { onAdClicked(); }
    @Override public final void adClosed() { onAdClosed(); }
    @Override public final void adFailed(int code, String message) { onAdLoadFailed(new AdResult(code, message)); }
    @Override public final void adShowFailed(int code, String message) { onAdShowFailed(new AdResult(code, message)); }
}
