/*
 * Converts a CrashInfo to and from org.json objects for the JsonConverter interface, where
 * parseJson and toJson only cast the model and hand it to the private applyJson and buildJson.
 * Reading fills three string lists and a double timestamp from keys produced by
 * StringDecoder.decode. Writing passes all four fields out with no zero or empty check.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.crash.CrashInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashInfoJsonParser implements JsonConverter {
    private static void applyJson(CrashInfo crashInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each list is replaced with a fresh ArrayList before its key is looked up, so a missing
        // or non-array key leaves an empty list rather than the old contents. Elements are cast to
        // String, so a non-string element throws ClassCastException and stops the parse with the
        // later fields unchanged.
        crashInfo.threadNames = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                crashInfo.threadNames.add((String) optJSONArray.opt(i));
            }
        }
        crashInfo.logNames = new ArrayList<>();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                crashInfo.logNames.add((String) optJSONArray2.opt(i2));
            }
        }
        crashInfo.extraNames = new ArrayList<>();
        JSONArray optJSONArray3 = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray3 != null) {
            for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                crashInfo.extraNames.add((String) optJSONArray3.opt(i3));
            }
        }
        // The fallback for a missing or non-numeric key is parsed from a second decoded string
        // through new Double, which throws NumberFormatException if that string is not a number.
        crashInfo.timestamp = jSONObject.optDouble(StringDecoder.decode(""), new Double(StringDecoder.decode("")).doubleValue());
    }

    private static JSONObject buildJson(CrashInfo crashInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Unlike the other parsers in this package, these four values go to putValue
        // unconditionally, including empty lists and a zero timestamp.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), crashInfo.threadNames);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), crashInfo.logNames);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), crashInfo.extraNames);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), crashInfo.timestamp);
        return jSONObject;
    }

    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        applyJson((CrashInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((CrashInfo) jsonModel, jSONObject);
    }
}
