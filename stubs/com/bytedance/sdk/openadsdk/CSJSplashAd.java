// Stand-in for the ad network SDK's splash ad (com.bytedance.sdk.openadsdk.CSJSplashAd): a plain
// placeholder view; shown when it is attached, a tap counts as click and the first tap closes it.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public static class MediationManager {
        boolean destroyed;

        public void destroy() { destroyed = true; }
        public boolean isDestroyed() { return destroyed; }
    }

    final View view;
    final MediationManager manager = new MediationManager();
    SplashAdListener listener;
    boolean closed;

    CSJSplashAd(View view) {
        this.view = view;
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
                if (!closed) {
                    closed = true;
                    listener.onSplashAdClose(this, 1);
                }
            }
        });
    }

    public View getSplashView() { return view; }
    public MediationManager getMediationManager() { return manager; }

    public void setSplashAdListener(SplashAdListener l) {
        listener = l;
        if (view.getParent() != null && l != null) {
            l.onSplashAdShow(this);
        }
    }
}
