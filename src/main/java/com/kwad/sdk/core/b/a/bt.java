/*
 * Reads and writes com.kwad.sdk.core.report.y.a for d_2, covering two strings and five ints, each
 * keyed by decoded text. The private helpers come first, and the interface methods at the end cast
 * the b_2 model to that type before delegating. Every field the writer skips, whether a null or
 * empty string or a zero int, comes back as an empty string or 0 when the missing key is read.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class bt implements d_2 {
    private static void a(com.kwad.sdk.core.report.y.a adReportExtra, JSONObject json) {
        // A null source leaves the model unchanged.
        if (json == null) {
            return;
        }
        adReportExtra.templateId = json.optString(StringDecoder.decode(""));
        // optString yields the text "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(adReportExtra.templateId)) {
            adReportExtra.templateId = "";
        }
        adReportExtra.awj = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adReportExtra.awj)) {
            adReportExtra.awj = "";
        }
        // Each int uses optInt without a fallback, so a missing or non-numeric value reads as 0.
        adReportExtra.awk = json.optInt(StringDecoder.decode(""));
        adReportExtra.awl = json.optInt(StringDecoder.decode(""));
        adReportExtra.awm = json.optInt(StringDecoder.decode(""));
        adReportExtra.awo = json.optInt(StringDecoder.decode(""));
        adReportExtra.awp = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.sdk.core.report.y.a adReportExtra, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String templateId = adReportExtra.templateId;
        // A null templateId and an empty one are both left out, so either becomes an empty string
        // after a read.
        if (templateId != null && !templateId.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), adReportExtra.templateId);
        }
        if (adReportExtra.awj != null && !adReportExtra.awj.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), adReportExtra.awj);
        }
        // Zero ints are skipped; for example, an awk of 0 writes nothing, and optInt returns 0 for
        // it again.
        if (adReportExtra.awk != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), adReportExtra.awk);
        }
        if (adReportExtra.awl != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), adReportExtra.awl);
        }
        if (adReportExtra.awm != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), adReportExtra.awm);
        }
        if (adReportExtra.awo != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), adReportExtra.awo);
        }
        if (adReportExtra.awp != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), adReportExtra.awp);
        }
        return json;
    }

    /**
     * Throws ClassCastException if given a model of another type.
     */
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.sdk.core.report.y.a) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.sdk.core.report.y.a) model, json);
    }
}
