package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.base.ResponseModel;

public class AdReportHelper {
    public static class ReportResult extends ResponseModel {
        public int code;
        public String msg;
    }
}
