/*
 * A NativeAdRenderer under another name; it adds no code of its own.
 */
package com.zenvafen.ice.ads;

import com.pelvivel.superpower.ad.view.CommonNativeAdView;

public class NativeViewBinder extends NativeAdRenderer {
    public NativeViewBinder(CommonNativeAdView view) {
        super(view);
    }
}
