/*
 * Converts a TemplateData (two long timing fields and a string payload) to and from a JSONObject
 * through static helpers cast from JsonModel. Reading defaults missing timings to 0 and a missing
 * or null payload to "". Writing leaves out zero timings and null or empty payloads, so those
 * defaults survive a round trip as absent keys.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo.TemplateData;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TemplateDataJsonParser implements JsonConverter
{

	@Override
	public final void readJson(JsonModel jsonmodel, JSONObject jsonobject)
	{
		readJson((TemplateData)jsonmodel, jsonobject);
	}

	@Override
	public final JSONObject writeJson(JsonModel jsonmodel, JSONObject jsonobject)
	{
		return writeJson((TemplateData)jsonmodel, jsonobject);
	}


	private static void readJson(TemplateData templatedata, JSONObject jsonobject)
	{
		if(jsonobject == null)
		{
			return;
		} else
		{
			templatedata.templateShowTime = jsonobject.optLong(StringDecoder.decode(""));
			templatedata.templateDelayTime = jsonobject.optLong(StringDecoder.decode(""));
			templatedata.data = jsonobject.optString(StringDecoder.decode(""));
			// optString returns "null" for a JSON null. Mapping it to "" makes it the same as a
			// missing payload.
			if(JSONObject.NULL.toString().equals(templatedata.data))
				templatedata.data = "";
			return;
		}
	}

	private static JSONObject writeJson(TemplateData templatedata, JSONObject jsonobject)
	{
		if(jsonobject == null)
			jsonobject = new JSONObject();
		// Only non-zero timings are put, so a timing of 0 leaves no key, and readJson restores it
		// as 0 through optLong.
		if(templatedata.templateShowTime != 0L)
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), templatedata.templateShowTime);
		if(templatedata.templateDelayTime != 0L)
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), templatedata.templateDelayTime);
		if(templatedata.data != null && !templatedata.data.equals(""))
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), templatedata.data);
		return jsonobject;
	}

}
