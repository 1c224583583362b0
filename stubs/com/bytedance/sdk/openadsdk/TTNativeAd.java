// Stand-in for the ad network SDK's native ad (com.bytedance.sdk.openadsdk.TTNativeAd).
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTNativeAd {
    final View adView;

    public TTNativeAd(View adView) {
        this.adView = adView;
    }

    public View getAdView() { return adView; }
}
