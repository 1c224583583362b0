/*
 * A NativeAdRenderer under another name; it changes none of its rendering.
 */
package com.zenvafen.ice.ads;

import com.pelvivel.superpower.ad.view.CommonNativeAdView;

public class NativeAdRender extends NativeAdRenderer {
    public NativeAdRender(CommonNativeAdView view) {
        super(view);
    }
}
