/*
 * Converts a single report entry, with a version string, three long counters and three descriptive
 * strings, to and from JSON via the cast-and-delegate JsonConverter pattern. Strings follow the
 * usual rule of reading missing or null values as empty and writing only non-empty ones. The
 * counters are read with a fallback parsed from a decoded string and are always written, so a
 * stored 0 survives a round trip instead of being replaced by that fallback.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.stats.PendingReport.ReportEntry;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SdkVersionInfoConverter implements JsonConverter {
    @Override
    public final void fillFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((ReportEntry) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((ReportEntry) jsonModel, jSONObject);
    }

    /**
     * A null source returns immediately, leaving every field as it was.
     */
    private static void fillFromJson(ReportEntry reportEntry, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        reportEntry.sdkVersion = jSONObject.optString(StringDecoder.decode(""));
        // Converts the text "null" that optString returns for a JSON null into an empty string.
        if (JSONObject.NULL.toString().equals(reportEntry.sdkVersion)) {
            reportEntry.sdkVersion = "";
        }
        // Each counter falls back to the Long parsed from a decoded string when its key is missing
        // or not numeric; the parse runs on every call, even when the key is present.
        reportEntry.totalCount = jSONObject.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
        reportEntry.increment = jSONObject.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
        reportEntry.delta = jSONObject.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
        reportEntry.eventName = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(reportEntry.eventName)) {
            reportEntry.eventName = "";
        }
        reportEntry.scene = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(reportEntry.scene)) {
            reportEntry.scene = "";
        }
        reportEntry.position = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(reportEntry.position)) {
            reportEntry.position = "";
        }
    }

    private static JSONObject toJson(ReportEntry reportEntry, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (reportEntry.sdkVersion != null && !reportEntry.sdkVersion.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), reportEntry.sdkVersion);
        }
        // Counters are written unconditionally, unlike the strings, because omitting a zero would
        // let a reread substitute the decoded fallback.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), reportEntry.totalCount);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), reportEntry.increment);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), reportEntry.delta);
        if (reportEntry.eventName != null && !reportEntry.eventName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), reportEntry.eventName);
        }
        if (reportEntry.scene != null && !reportEntry.scene.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), reportEntry.scene);
        }
        if (reportEntry.position != null && !reportEntry.position.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), reportEntry.position);
        }
        return jSONObject;
    }
}
