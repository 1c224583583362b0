// Stand-in for the ad mediation SDK's entry point (com.milavia.ad.sdk.FunAdSdk): it keeps the
// app's reward environment and answers price questions for reports.
package com.milavia.ad.sdk;

import java.util.HashMap;
import java.util.Map;

public class FunAdSdk {
    static RewardEnv rewardEnv;
    static boolean biddingWithBasePrice;
    static final Map<String, Double> ARPU = new HashMap<>();

    public static void setRewardEnv(RewardEnv env) {
        rewardEnv = env;
    }

    public static RewardEnv getRewardEnv() {
        return rewardEnv;
    }

    public static boolean usedBiddingWithBasePrice() {
        return biddingWithBasePrice;
    }

    /** Average revenue per thousand shows of a placement, as the mediation config gives it; 0 when unknown. */
    public static double getARPU(String pid) {
        Double v = ARPU.get(pid);
        return v != null ? v : 0;
    }
}
