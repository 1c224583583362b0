/*
 * A NativeAdRenderer under another name; it adds no behaviour of its own.
 */
package com.zenvafen.ice.ads;

import com.pelvivel.superpower.ad.view.CommonNativeAdView;

public class NativeAdBinder extends NativeAdRenderer {
    public NativeAdBinder(CommonNativeAdView view) {
        super(view);
    }
}
