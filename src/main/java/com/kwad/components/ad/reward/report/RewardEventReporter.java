/*
 * Sends an action event through AdReportHelper.reportActionEvent; extData goes before params
 * there, the reverse of this method's parameter order.
 */
package com.kwad.components.ad.reward.report;

import com.kwad.sdk.core.report.AdReportHelper;
import com.kwad.sdk.core.report.ReportExtraParams;
import com.kwad.sdk.core.response.model.AdTemplate;
import org.json.JSONObject;

public final class RewardEventReporter {
    public static void report(AdTemplate adTemplate, String event, String subEvent, ReportExtraParams params, JSONObject extData) {
        AdReportHelper.reportActionEvent(adTemplate, event, subEvent, extData, params);
    }
}
