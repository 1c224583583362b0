// Stand-in for the SDK's commercial log client (the log server is not rebuilt): a sampled event goes to the local log.
package com.kwad.sdk.commercial;

import com.kwad.sdk.commercial.context.CommercialEvent;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.log.Logger;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;

import java.util.Random;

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
