package com.zenvafen.ice.ads;

import android.view.View;

import com.ad.FLAdLoader;
import com.pelvivel.superpower.ad.view.CommonNativeAdView;

/** Puts the SDK's native ad into the app's template view. */
public class NativeAdRenderer implements FLAdLoader.Renderer {
    public final CommonNativeAdView view;

    public NativeAdRenderer(CommonNativeAdView view) {
        this.view = view;
    }

    @Override
    public View render(FLAdLoader.NativeAd ad) {
        view.setAdView(ad.createView(view.getContext()));
        return view;
    }
}
