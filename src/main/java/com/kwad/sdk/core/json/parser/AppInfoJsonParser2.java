/*
 * Copies a ProbeConfig to and from a JSONObject: one int flag and five strings, each stored under
 * a key produced by StringDecoder.decode. Reading fills the model's fields from the object, and
 * any absent key leaves the org.json default of 0 or empty text. Writing skips any field still at
 * that default, so a round trip gives back the same values without storing them. The public
 * interface methods only cast and hand off to the private static pair.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.stats.ReflectionProbe.ProbeConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AppInfoJsonParser2 implements JsonConverter {
	@Override
	public final void readFromJson( JsonModel jsonmodel,  JSONObject json)
    {
        // The cast throws ClassCastException if any model other than ProbeConfig is passed in.
        readFromJson((ProbeConfig)jsonmodel, json);
    }

	@Override
	public final JSONObject writeToJson( JsonModel jsonmodel,  JSONObject json)
    {
        return writeToJson((ProbeConfig)jsonmodel, json);
    }

	private static void readFromJson(ProbeConfig dataflowline,  JSONObject json)
    {
        // A null object leaves every field of the model as it was, rather than resetting it.
        if(json == null)
            return;
        // optInt gives 0 when the key is absent or not numeric, which is the same value the writer
        // treats as unset.
        dataflowline.enabled = json.optInt(StringDecoder.decode(""));
        dataflowline.className = json.optString(StringDecoder.decode(""));
        // a JSON null comes back from optString as the text "null"
        if(json.NULL.toString().equals(dataflowline.className))
            dataflowline.className = "";
        dataflowline.checkMethod = json.optString(StringDecoder.decode(""));
        if(json.NULL.toString().equals(dataflowline.checkMethod))
            dataflowline.checkMethod = "";
        dataflowline.factoryMethod = json.optString(StringDecoder.decode(""));
        if(json.NULL.toString().equals(dataflowline.factoryMethod))
            dataflowline.factoryMethod = "";
        dataflowline.sdkVersionMethod = json.optString(StringDecoder.decode(""));
        if(json.NULL.toString().equals(dataflowline.sdkVersionMethod))
            dataflowline.sdkVersionMethod = "";
        dataflowline.appVersionMethod = json.optString(StringDecoder.decode(""));
        if(json.NULL.toString().equals(dataflowline.appVersionMethod))
            dataflowline.appVersionMethod = "";
    }

	private static JSONObject writeToJson(ProbeConfig dataflowline,  JSONObject json)
    {
        // When no object is supplied a fresh one is made, so the return value is never null.
        if(json == null)
            json = new JSONObject();
        if(dataflowline.enabled != 0)
            JsonUtils.putValue(json, StringDecoder.decode(""), dataflowline.enabled);
        // Null and empty strings are both left out, and because reading turns a missing key into
        // "", both come back as "".
        if(dataflowline.className != null && !dataflowline.className.equals(""))
            JsonUtils.putValue(json, StringDecoder.decode(""), dataflowline.className);
        if(dataflowline.checkMethod != null && !dataflowline.checkMethod.equals(""))
            JsonUtils.putValue(json, StringDecoder.decode(""), dataflowline.checkMethod);
        if(dataflowline.factoryMethod != null && !dataflowline.factoryMethod.equals(""))
            JsonUtils.putValue(json, StringDecoder.decode(""), dataflowline.factoryMethod);
        if(dataflowline.sdkVersionMethod != null && !dataflowline.sdkVersionMethod.equals(""))
            JsonUtils.putValue(json, StringDecoder.decode(""), dataflowline.sdkVersionMethod);
        if(dataflowline.appVersionMethod != null && !dataflowline.appVersionMethod.equals(""))
            JsonUtils.putValue(json, StringDecoder.decode(""), dataflowline.appVersionMethod);
        return json;
    }
}
