// Stand-in for the ad mediation SDK's ad type (com.milavia.ad.sdk.FunAdType) of a placement.
package com.milavia.ad.sdk;

import com.milavia.ad.sdk.internal.api.config.Ssp;

public class FunAdType {
    public enum AdType { SPLASH, FULL_SCREEN, REWARD, INTERSTITIAL }

    final String platform;
    final AdType adType;

    FunAdType(String platform, AdType adType) {
        this.platform = platform;
        this.adType = adType;
    }

    public static FunAdType obtainType(Ssp.Pid pid, AdType adType) {
        return new FunAdType(pid != null ? pid.type : null, adType);
    }

    public AdType getAdType() { return adType; }
}
