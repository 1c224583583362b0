/*
 * Turns loader callbacks into three overridable hooks, wrapping a failure's code and message in a
 * new AdInfo; the bridges are final.
 */
package com.zenvafen.ice.ads;

import com.ad.FLAdLoader;

public class AdCallback implements FLAdLoader.Listener {
    public void onClosed() {}
    public void onLoadFailed(AdInfo info) {}
    public void onShowFailed(AdInfo info) {}

    @Override public final void adClosed() { onClosed(); }
    @Override public final void adFailed(int code, String message) { onLoadFailed(new AdInfo(code, message)); }
    @Override public final void adShowFailed(int code, String message) { onShowFailed(new AdInfo(code, message)); }
}
