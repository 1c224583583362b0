/*
 * Sends detail-page commercial log events for an ad template. Both public methods build a shared
 * base event through buildBaseLog, add tags and a ReportInfo message, and pass it to
 * KCLogReporter. Null templates are ignored.
 */
package com.kwad.sdk.commercial.detail;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialTemplateUtils;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class DetailEventReporter {

    public static void reportWithTag(AdTemplate adTemplate, String tag) {
        if (adTemplate == null) {
            return;
        }
        CommercialEventBuilder reporter = buildBaseLog(adTemplate);
        // The caller's tag goes into the message content, not into the event tags, which are fixed
        // here.
        KCLogReporter.report(reporter.setTags(StringDecoder.decode(""), StringDecoder.decode(""))
                .setMessage(ReportInfo.create().setAdTemplate(adTemplate).setContent(StringDecoder.decode(""), tag)));
    }

    public static void reportWithValue(AdTemplate adTemplate, String value) {
        if (adTemplate == null) {
            return;
        }
        CommercialEventBuilder reporter = buildBaseLog(adTemplate);
        // The value is used twice: as the second event tag and as the message content, with null
        // as the second content argument.
        KCLogReporter.report(reporter.setTags(StringDecoder.decode(""), value)
                .setMessage(ReportInfo.create().setAdTemplate(adTemplate).setContent(value, null)));
    }

    private static CommercialEventBuilder buildBaseLog(@NonNull AdTemplate adTemplate) {
        // Samples at 0.01 and takes the ad type from the template; callers add tags and the
        // message afterwards.
        return CommercialEventBuilder.create()
                .setCategory(StringDecoder.decode(""))
                .setSampleRate(0.01)
                .setSubCategory(StringDecoder.decode(""))
                .setAdType(CommercialTemplateUtils.getAdType(adTemplate))
                .setLogModel(com.kwai.adclient.kscommerciallogger.model.a.aRj);
    }
}
