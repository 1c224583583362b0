/*
 * Receives the callbacks of one shown splash ad and forwards them to SplashAdapter's static report
 * methods, each with the slot key wrapped in a one-element array for show and click. The listener
 * keeps one shown flag and one clicked flag across calls.
 */
package com.zenvafen.ice.ads;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/** Passes a shown splash's show, click and close on to the adapter, each show and click marked repeated after the first. */
public class SplashAdShowListener implements CSJSplashAd.SplashAdListener {
    private final SplashAdapter adapter;
    private final AdWrapper adWrapper;
    private final String slotKey;
    public final SplashResult result;
    private boolean shown;
    private boolean clicked;

    public SplashAdShowListener(SplashAdapter adapter, AdWrapper adWrapper, String slotKey, SplashResult result) {
        this.adapter = adapter;
        this.adWrapper = adWrapper;
        this.slotKey = slotKey;
        this.result = result;
    }

    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
        // The flag is passed before it is set, so the first show reports false and later ones
        // report true.
        SplashAdapter.reportShow(adapter, adWrapper, shown, new String[]{slotKey});
        shown = true;
    }

    @Override
    public void onSplashAdClick(CSJSplashAd ad) {
        SplashAdapter.reportClick(adapter, adWrapper, clicked, new String[]{slotKey});
        clicked = true;
    }

    @Override
    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
        // Close keeps no flag, so every close callback is reported.
        SplashAdapter.reportClose(adapter, adWrapper, slotKey);
    }
}
