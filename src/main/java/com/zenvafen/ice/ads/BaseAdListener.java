/*
 * Turns the loader's callbacks into overridable on* hooks that do nothing by default, so a
 * subclass overrides only the hooks it needs.
 */
package com.zenvafen.ice.ads;

import com.ad.FLAdLoader;

public class BaseAdListener implements FLAdLoader.Listener {
    public void onAdClick() {}
    public void onAdClose() {}
    public void onAdError(AdError error) {}
    public void onAdFailed(AdError error) {}
    public void onAdLoaded(boolean success) {}
    public void onAdShow() {}

    /**
     * These are final, so every callback passes through the hooks. Both failure kinds wrap code
     * and message into an AdError: load failures go to onAdFailed and show failures to onAdError.
     */
    @Override public final void adLoaded(boolean filled) { onAdLoaded(filled); }
    @Override public final void adShown() { onAdShow(); }
    @Override public final void adClicked() { onAdClick(); }
    @Override public final void adClosed() { onAdClose(); }
    @Override public final void adFailed(int code, String message) { onAdFailed(new AdError(code, message)); }
    @Override public final void adShowFailed(int code, String message) { onAdError(new AdError(code, message)); }
}
