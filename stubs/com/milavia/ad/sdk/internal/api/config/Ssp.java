// Stand-in for the ad mediation SDK's platform config (com.milavia.ad.sdk.internal.api.config.Ssp)
// and its placements.
package com.milavia.ad.sdk.internal.api.config;

public class Ssp {
    public final String type;

    public Ssp(String type) {
        this.type = type;
    }

    public static class Pid {
        public final Ssp ssp;
        public final String pid;
        public final String type;
        public final boolean isBidding;

        public Pid(Ssp ssp, String pid, String type, boolean isBidding) {
            this.ssp = ssp;
            this.pid = pid;
            this.type = type;
            this.isBidding = isBidding;
        }
    }
}
