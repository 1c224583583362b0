/*
 * Maps an AdMatrixInfo.ShakeInfo to and from a JSONObject: two strings, two ints and one boolean.
 * Reading gives 0, false or "" for a missing key, and writing leaves out any field at those
 * values. A missing key and a default field are therefore the same state in both directions. A
 * null object on read leaves the model unchanged.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ShakeInfoJsonParser implements JsonConverter {
	@Override
	public final void readFromJson( JsonModel jsonmodel,  JSONObject json)
    {
        readFromJson((AdMatrixInfo.ShakeInfo)jsonmodel, json);
    }

	@Override
	public final JSONObject writeToJson( JsonModel jsonmodel,  JSONObject json)
    {
        return writeToJson((AdMatrixInfo.ShakeInfo)jsonmodel, json);
    }

	private static void readFromJson(AdMatrixInfo.ShakeInfo videoeffects,  JSONObject json)
    {
        if(json == null)
            return;
        videoeffects.title = json.optString(StringDecoder.decode(""));
        // a JSON null comes back from optString as the text "null"
        if(json.NULL.toString().equals(videoeffects.title))
            videoeffects.title = "";
        videoeffects.subtitle = json.optString(StringDecoder.decode(""));
        if(json.NULL.toString().equals(videoeffects.subtitle))
            videoeffects.subtitle = "";
        // optInt gives 0 for a missing key, so acceleration and componentIndex both default to 0.
        videoeffects.acceleration = json.optInt(StringDecoder.decode(""));
        // Missing or non-boolean values read as false.
        videoeffects.clickDisabled = json.optBoolean(StringDecoder.decode(""));
        videoeffects.componentIndex = json.optInt(StringDecoder.decode(""));
    }

	private static JSONObject writeToJson(AdMatrixInfo.ShakeInfo videoeffects,  JSONObject json)
    {
        if(json == null)
            json = new JSONObject();
        if(videoeffects.title != null && !videoeffects.title.equals(""))
            JsonUtils.putValue(json, StringDecoder.decode(""), videoeffects.title);
        if(videoeffects.subtitle != null && !videoeffects.subtitle.equals(""))
            JsonUtils.putValue(json, StringDecoder.decode(""), videoeffects.subtitle);
        if(videoeffects.acceleration != 0)
            JsonUtils.putValue(json, StringDecoder.decode(""), videoeffects.acceleration);
        // Only true is written; false is omitted and reads back as false.
        if(videoeffects.clickDisabled)
            JsonUtils.putValue(json, StringDecoder.decode(""), videoeffects.clickDisabled);
        if(videoeffects.componentIndex != 0)
            JsonUtils.putValue(json, StringDecoder.decode(""), videoeffects.componentIndex);
        return json;
    }
}
