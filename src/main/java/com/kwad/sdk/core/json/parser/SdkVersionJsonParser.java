/*
 * Converts a ProbeResult to and from a JSONObject: one int support flag and two version strings,
 * each under its own encoded key that is decoded on every call. Read and write must pass the same
 * encoded text for a field, or a written value will not be found on reading.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.stats.ReflectionProbe.ProbeResult;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SdkVersionJsonParser implements JsonConverter {
	@Override
	public final void readFromJson( JsonModel jsonmodel,  JSONObject json)
    {
        readFromJson((ProbeResult)jsonmodel, json);
    }

	@Override
	public final JSONObject writeToJson( JsonModel jsonmodel,  JSONObject json)
    {
        return writeToJson((ProbeResult)jsonmodel, json);
    }

	private static void readFromJson(ProbeResult probeResult,  JSONObject json)
    {
        if(json == null)
            return;
        // A missing or non-numeric value gives 0, the value the writer leaves out.
        probeResult.support = json.optInt(StringDecoder.decode("Bxw="));
        probeResult.sdkVersion = json.optString(StringDecoder.decode("EBk="));
        // a JSON null comes back from optString as the text "null"
        if(json.NULL.toString().equals(probeResult.sdkVersion))
            probeResult.sdkVersion = "";
        probeResult.appVersion = json.optString(StringDecoder.decode("EB8b"));
        if(json.NULL.toString().equals(probeResult.appVersion))
            probeResult.appVersion = "";
    }

	private static JSONObject writeToJson(ProbeResult probeResult,  JSONObject json)
    {
        if(json == null)
            json = new JSONObject();
        // Zero support and null or empty version strings are skipped, so each reads back as 0 or
        // "".
        if(probeResult.support != 0)
            JsonUtils.putValue(json, StringDecoder.decode("Bxw="), probeResult.support);
        if(probeResult.sdkVersion != null && !probeResult.sdkVersion.equals(""))
            JsonUtils.putValue(json, StringDecoder.decode("EBk="), probeResult.sdkVersion);
        if(probeResult.appVersion != null && !probeResult.appVersion.equals(""))
            JsonUtils.putValue(json, StringDecoder.decode("EB8b"), probeResult.appVersion);
        return json;
    }
}
