/*
 * Converts an AdReportInfo to and from a JSONObject holding its two string fields, eventType and
 * eventValue. decode and encode cast the generic JsonModel and hand off to parseFields and
 * writeFields, so passing any other model type throws ClassCastException. Each field's key is
 * resolved through StringDecoder.decode, and a field's read and write use the same encoded
 * argument, which keeps a written object readable by parseFields.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;

import org.json.JSONObject;

public final class AdReportInfoCodec implements JsonConverter {
    @Override
    public final void decode(JsonModel data, JSONObject json) {
        parseFields((com.kwad.sdk.modules.report.model.AdReportInfo) data, json);
    }

    @Override
    public final JSONObject encode(JsonModel data, JSONObject json) {
        return writeFields((com.kwad.sdk.modules.report.model.AdReportInfo) data, json);
    }

    private static void parseFields(com.kwad.sdk.modules.report.model.AdReportInfo adReportInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adReportInfo.eventType = json.optString(com.zenvafen.ice.ads.StringDecoder.decode("EDAOQA=="));
        // optString turns a JSON null into the text "null" and a missing key into "", so this
        // check maps both to ""; a real string "null" is also cleared.
        if (JSONObject.NULL.toString().equals(adReportInfo.eventType)) {
            adReportInfo.eventType = "";
        }
        adReportInfo.eventValue = json.optString(com.zenvafen.ice.ads.StringDecoder.decode("EDAAQA=="));
        if (JSONObject.NULL.toString().equals(adReportInfo.eventValue)) {
            adReportInfo.eventValue = "";
        }
    }

    private static JSONObject writeFields(com.kwad.sdk.modules.report.model.AdReportInfo adReportInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (adReportInfo.eventType != null && !adReportInfo.eventType.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode("EDAOQA=="), adReportInfo.eventType);
        }
        if (adReportInfo.eventValue != null && !adReportInfo.eventValue.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode("EDAAQA=="), adReportInfo.eventValue);
        }
        return json;
    }
}
