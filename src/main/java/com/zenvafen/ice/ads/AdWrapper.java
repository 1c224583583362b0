/*
 * Pairs a fixed splash ad with a slot key, null until set.
 */
package com.zenvafen.ice.ads;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class AdWrapper {
    public final CSJSplashAd ad;
    public String slotKey;

    public AdWrapper(CSJSplashAd ad) {
        this.ad = ad;
    }
}
