/*
 * Converts ReportInfo's two string fields, elementId and elementName, to and from a JSONObject,
 * with fromJson and toJson casting the model and forwarding to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.commercial.detail.ReportInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ReportInfoJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((ReportInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((ReportInfo) jsonModel, jSONObject);
    }

    private static void parseFields(ReportInfo reportInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // A missing key gives "", and a JSON null gives the text "null", which the next check
            // also turns into "".
            reportInfo.elementId = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(reportInfo.elementId)) {
                reportInfo.elementId = "";
            }
            reportInfo.elementName = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(reportInfo.elementName)) {
                reportInfo.elementName = "";
            }
        }
    }

    /**
     * Writes into the passed object, or into a new one when it is null, and returns it; a null or
     * empty field adds no key, so reading the result back yields "" for that field.
     */
    private static JSONObject writeFields(ReportInfo reportInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!(reportInfo.elementId == null || reportInfo.elementId.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), reportInfo.elementId);
        }
        if (!(reportInfo.elementName == null || reportInfo.elementName.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), reportInfo.elementName);
        }
        return jSONObject;
    }
}
