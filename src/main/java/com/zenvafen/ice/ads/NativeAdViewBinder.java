/*
 * A NativeAdRenderer under another name; rendering is entirely the base class's.
 */
package com.zenvafen.ice.ads;

import com.pelvivel.superpower.ad.view.CommonNativeAdView;

public class NativeAdViewBinder extends NativeAdRenderer {
    public NativeAdViewBinder(CommonNativeAdView view) {
        super(view);
    }
}
