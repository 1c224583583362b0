// Stand-in for the ad network SDK's feed ad (com.bytedance.sdk.openadsdk.TTFeedAd), sized by its view.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTFeedAd extends TTNativeAd {
    final int width, height;

    public TTFeedAd(View adView, int width, int height) {
        super(adView);
        this.width = width;
        this.height = height;
    }

    public int getAdViewWidth() { return width; }
    public int getAdViewHeight() { return height; }
}
