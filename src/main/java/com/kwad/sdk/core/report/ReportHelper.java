package com.kwad.sdk.core.report;

import com.kwad.sdk.core.log.Logger;

// The ad log server is not rebuilt: reports go to the log.
public final class ReportHelper {
    public static void report(ReportEvent event) {
        Logger.i("ReportHelper", event.actionType + " type=" + event.type);
    }
}
