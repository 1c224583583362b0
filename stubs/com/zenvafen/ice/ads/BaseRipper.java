// Stand-in for the ad mediation SDK's ad-detail extractor base (decompiled here as BaseRipper): this
// build extracts nothing from a platform's ad object.
package com.zenvafen.ice.ads;

import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

public class BaseRipper {
    protected final Ssp.Pid pid;
    protected final FunAdType adType;

    public BaseRipper(Ssp.Pid pid, FunAdType adType) {
        this.pid = pid;
        this.adType = adType;
    }

    public RippedAd getRippedAdInternal(Object ad) {
        return null;
    }
}
