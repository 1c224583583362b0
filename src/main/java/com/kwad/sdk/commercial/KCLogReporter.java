package com.kwad.sdk.commercial;

import com.kwad.sdk.core.JsonModel;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;

public final class KCLogReporter {
    public static void report(String tag, JsonModel msg) { }
    public static void reportResource(String tag, JsonModel msg) { }
    public enum ReportClient {
        CORE_CONVERT;
        public Check buildMethodCheck(BusinessType t, String m) { return new Check(); }
    }
    public static final class Check { public void report() { } }
}
