package com.kwad.sdk.commercial;

import com.kwad.sdk.commercial.context.CommercialEvent;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.log.Logger;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;

import java.util.Random;

// Stand-in for the commercial log client: a sampled event is written to the local log instead of the log server.
public final class KCLogReporter {
    private static final String TAG = "KCLogReporter";
    private static final Random random = new Random();

    public static void report(String tag, JsonModel msg) {
        Logger.i(TAG, tag + " " + msg.toJson());
    }

    public static void reportResource(String tag, JsonModel msg) {
        report(tag, msg);
    }

    public static void report(CommercialEventBuilder event) {
        if (event != null && random.nextDouble() < event.sampleRate) {
            Logger.i(TAG, event.toJson().toString());
        }
    }

    public static void reportEvent(CommercialEvent event) {
        Logger.i(TAG, event.toJson().toString());
    }

    public enum ReportClient {
        CORE_CONVERT;
        public Check buildMethodCheck(BusinessType t, String m) { return new Check(); }
    }
    public static final class Check { public void report() { } }
}
