/*
 * A NativeAdRenderer under another name; it adds nothing to how ads render.
 */
package com.zenvafen.ice.ads;

import com.pelvivel.superpower.ad.view.CommonNativeAdView;

public class NativeAdViewHolder extends NativeAdRenderer {
    public NativeAdViewHolder(CommonNativeAdView view) {
        super(view);
    }
}
