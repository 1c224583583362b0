/*
 * Coupon settings of reward ads: a fixed show time of 3000 ms and an on/off check.
 */
package com.kwad.components.ad.reward.config;

import com.kwad.sdk.core.response.model.AdInfo;

public final class RewardAdHelper {
    private static final long COUPON_SHOW_MILLIS = 3000L;

    public static long getCouponShowDuration() {
        return COUPON_SHOW_MILLIS;
    }

    /**
     * True only when adInfo is non-null and the couponDialogEnabled config reads true; the ad's
     * own fields are not read.
     */
    public static boolean isCouponEnabled(AdInfo adInfo) {
        return adInfo != null && RewardConfig.couponDialogEnabled.getBoolean();
    }
}
