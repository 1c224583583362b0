/*
 * Converts a report info model's single content string to and from JSON, passing the same encoded
 * literal to StringDecoder.decode on both the read and the write path to get the key.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.report.ReportInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ReportInfoJsonParser2 implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFields((ReportInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeFields((ReportInfo) jsonmodel, jsonobject);
    }

    /**
     * A null object leaves content untouched; a missing key or JSON null makes it "".
     */
    private static void readFields(ReportInfo reportinfo, JSONObject jsonobject) {
        if (jsonobject != null) {
            reportinfo.content = jsonobject.optString(StringDecoder.decode("DwAK"));
            if (JSONObject.NULL.toString().equals(reportinfo.content)) {
                reportinfo.content = "";
            }
        }
    }

    private static JSONObject writeFields(ReportInfo reportinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // Only non-empty content is written, so a "" read from a missing key goes back out as no
        // key.
        if (!(reportinfo.content == null || reportinfo.content.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("DwAK"), reportinfo.content);
        }
        return jsonobject;
    }
}
