/*
 * Converts a report event holding a list of report entries to and from JSON; each array element is
 * parsed by a fresh ReportEntry through its own parseJson.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.stats.PendingReport.ReportEntry;
import com.kwad.sdk.stats.PendingReport.ReportEvent;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ItemListConverter implements JsonConverter {
    @Override
    public final void fillFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((ReportEvent) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((ReportEvent) jsonModel, jSONObject);
    }

    private static void fillFromJson(ReportEvent reportEvent, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The list is replaced on every non-null read, so a missing or non-array key leaves an
        // empty list rather than the old entries.
        reportEvent.events = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray != null) {
            for (int i10 = 0; i10 < optJSONArray.length(); i10++) {
                ReportEntry reportentry = new ReportEntry();
                // optJSONObject gives null for an element that is not an object; an entry is still
                // created and added, so the list length always equals the array length.
                reportentry.parseJson(optJSONArray.optJSONObject(i10));
                reportEvent.events.add(reportentry);
            }
        }
    }

    private static JSONObject toJson(ReportEvent reportEvent, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The list is written without any check for null or emptiness.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), reportEvent.events);
        return jSONObject;
    }
}
