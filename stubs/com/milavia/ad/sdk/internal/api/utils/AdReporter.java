// Stand-in for the ad mediation SDK's report hook (com.milavia.ad.sdk.internal.api.utils.AdReporter):
// the SDK asks a subclass for the extra values of a show or reward report; the keys are read by position.
package com.milavia.ad.sdk.internal.api.utils;

import java.util.List;

public class AdReporter {
    public final String pid;
    public final String type;
    public final String sspType;

    public AdReporter(String pid, String type, String sspType) {
        this.pid = pid;
        this.type = type;
        this.sspType = sspType;
    }

    public List onReport(Object ad, String slotKey) {
        return null;
    }

    public List onReward(Object ad) {
        return null;
    }
}
