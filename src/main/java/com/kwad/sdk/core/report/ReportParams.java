package com.kwad.sdk.core.report;

/**
 * Serves only to hold an empty nested AdReportData class.
 */
public final class ReportParams {
    public static class AdReportData {
    }
}
