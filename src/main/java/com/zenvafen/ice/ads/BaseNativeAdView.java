package com.zenvafen.ice.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

/** A native-ad view of the mediation SDK: it names its parts through getBinder and holds the ad it shows. */
public abstract class BaseNativeAdView extends FrameLayout {
    protected TTNativeAd ad;

    public BaseNativeAdView(Context context) {
        super(context);
    }

    public BaseNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract MediationViewBinder getBinder();

    public void bindAd(TTNativeAd ad) {
        this.ad = ad;
    }
}
