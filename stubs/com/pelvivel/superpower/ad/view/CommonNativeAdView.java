// Stand-in for the ad SDK's native-ad template view (com.pelvivel.superpower.ad.view.CommonNativeAdView):
// a frame that holds the ad view it is given.
package com.pelvivel.superpower.ad.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class CommonNativeAdView extends FrameLayout {
    public CommonNativeAdView(Context context) {
        super(context);
    }

    public void setAdView(View adView) {
        removeAllViews();
        addView(adView);
    }
}
