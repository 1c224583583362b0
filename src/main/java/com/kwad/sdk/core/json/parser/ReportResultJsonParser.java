/*
 * Converts a report result, an integer code and a message string, to and from JSON. The converter
 * methods cast the model and delegate; reading takes org.json defaults and writing omits those
 * same defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.report.AdReportHelper;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ReportResultJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFields((AdReportHelper.ReportResult) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeFields((AdReportHelper.ReportResult) jsonmodel, jsonobject);
    }

    private static void readFields(AdReportHelper.ReportResult reportresult, JSONObject jsonobject) {
        if (jsonobject != null) {
            // optInt gives 0 when the key is missing or not numeric, so such a response reads the
            // same as code 0.
            reportresult.code = jsonobject.optInt(StringDecoder.decode(""));
            reportresult.msg = jsonobject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(reportresult.msg)) {
                reportresult.msg = "";
            }
        }
    }

    private static JSONObject writeFields(AdReportHelper.ReportResult reportresult, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // A code of 0 writes no key, so it cannot be told apart from an absent code; code 1 would
        // be written.
        if (reportresult.code != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), reportresult.code);
        }
        if (!(reportresult.msg == null || reportresult.msg.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), reportresult.msg);
        }
        return jsonobject;
    }
}
