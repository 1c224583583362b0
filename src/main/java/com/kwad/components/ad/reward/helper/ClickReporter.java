/*
 * Sends a click report through AdReportHelper.reportActionEvent, passing the template, its data
 * and the extra params in that order.
 */
package com.kwad.components.ad.reward.helper;

import com.kwad.sdk.core.report.AdReportHelper;
import com.kwad.sdk.core.report.ReportExtraParams;
import com.kwad.sdk.core.response.model.AdTemplate;
import org.json.JSONObject;

public final class ClickReporter {
    public static void report(boolean soundEnabled, AdTemplate adTemplate, JSONObject templateData, ReportExtraParams params) {
        AdReportHelper.reportActionEvent(adTemplate, templateData, params);
    }
}
