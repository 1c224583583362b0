/*
 * Feeds loader callbacks into overridable hooks; the bridges are final, so subclasses override
 * only the hooks.
 */
package com.zenvafen.ice.ads;

import com.ad.FLAdLoader;

public class AdLoadListener implements FLAdLoader.Listener {
    public void onAdClose() {}
    public void onAdLoadFailed(AdError error) {}
    public void onAdLoaded(boolean success) {}
    public void onAdRequest() {}
    public void onAdShow() {}
    public void onAdShow(boolean clicked) {}
    public void onAdShowFailed(AdError error) {}

    @Override public final void adRequested() { onAdRequest(); }
    @Override public final void adLoaded(boolean filled) { onAdLoaded(filled); }
    /**
     * A show calls onAdShow() then onAdShow(false); a click calls onAdShow(true), so the flag
     * tells click from show.
     */
    @Override public final void adShown() { onAdShow(); onAdShow(false); }
    @Override public final void adClicked() { onAdShow(true); }
    @Override public final void adClosed() { onAdClose(); }
    /**
     * Each failure gets its code and message wrapped in a new AdError.
     */
    @Override public final void adFailed(int code, String message) { onAdLoadFailed(new AdError(code, message)); }
    @Override public final void adShowFailed(int code, String message) { onAdShowFailed(new AdError(code, message)); }
}
