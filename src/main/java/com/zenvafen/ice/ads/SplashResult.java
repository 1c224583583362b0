/*
 * Holds a platform splash ad so it can be handed around as a FunSplashAd.
 */
package com.zenvafen.ice.ads;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.milavia.ad.sdk.FunSplashAd;

public class SplashResult implements FunSplashAd {
    public final CSJSplashAd ad;

    public SplashResult(CSJSplashAd ad) {
        this.ad = ad;
    }
}
