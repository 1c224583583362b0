/*
 * Turns the SDK's listener calls into no-op hooks that a subclass overrides; the SDK-facing
 * methods are final. A verified reward reaches onAdFinish with code 0 and an empty message, and
 * load and show failures both reach onAdError.
 */
package com.zenvafen.ice.ads;

import com.ad.FLAdLoader;

public class FLAdCallback implements FLAdLoader.Listener {
    public void onAdRequest() {}
    public void onAdFinish(FLAdInfo info) {}
    public void onAdShow() {}
    public void onAdClose() {}
    public void onAdError(FLAdInfo info) {}
    public void onLoadFinished(boolean success) {}

    @Override public final void adRequested() { onAdRequest(); }
    @Override public final void adLoaded(boolean filled) { onLoadFinished(filled); }
    @Override public final void adShown() { onAdShow(); }
    @Override public final void rewardVerified() { onAdFinish(new FLAdInfo(0, "")); }
    @Override public final void adClosed() { onAdClose(); }
    @Override public final void adFailed(int code, String message) { onAdError(new FLAdInfo(code, message)); }
    /**
     * A show failure lands in the same hook as a load failure, so only the code and message tell
     * them apart.
     */
    @Override public final void adShowFailed(int code, String message) { onAdError(new FLAdInfo(code, message)); }
}
