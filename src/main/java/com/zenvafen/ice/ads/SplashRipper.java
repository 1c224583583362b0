/*
 * Splash ripper for one placement that gives BaseRipper the pid and its splash ad type.
 * getRippedAdInternal uses the base behaviour unchanged.
 */
package com.zenvafen.ice.ads;

import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

public class SplashRipper extends BaseRipper {
    public SplashRipper(Ssp.Pid pid) {
        super(pid, FunAdType.obtainType(pid, FunAdType.AdType.SPLASH));
    }

    @Override
    public RippedAd getRippedAdInternal(Object ad) {
        return super.getRippedAdInternal(ad);
    }
}
