/*
 * Converts the three string fields of a TemplateConfig (h5Url, h5Version and h5Checksum) to and
 * from a JSONObject through static helpers reached by casting from JsonModel. Both directions
 * treat empty the same way. Reading turns a missing key or a JSON null into "", and writing skips
 * null or empty strings, so empty and absent mean the same thing.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TemplateConfigJsonParser implements JsonConverter
{

	@Override
	public final void readJson(JsonModel jsonmodel, JSONObject jsonobject)
	{
		readJson((TemplateConfig)jsonmodel, jsonobject);
	}

	@Override
	public final JSONObject writeJson(JsonModel jsonmodel, JSONObject jsonobject)
	{
		return writeJson((TemplateConfig)jsonmodel, jsonobject);
	}


	private static void readJson(TemplateConfig templateconfig, JSONObject jsonobject)
	{
		if(jsonobject == null)
		{
			return;
		} else
		{
			templateconfig.h5Url = jsonobject.optString(StringDecoder.decode(""));
			// optString gives the text "null" for a JSON null value. Resetting it to "" keeps the
			// field from being written back as that literal word.
			if(JSONObject.NULL.toString().equals(templateconfig.h5Url))
				templateconfig.h5Url = "";
			templateconfig.h5Version = jsonobject.optString(StringDecoder.decode(""));
			if(JSONObject.NULL.toString().equals(templateconfig.h5Version))
				templateconfig.h5Version = "";
			templateconfig.h5Checksum = jsonobject.optString(StringDecoder.decode(""));
			if(JSONObject.NULL.toString().equals(templateconfig.h5Checksum))
				templateconfig.h5Checksum = "";
			return;
		}
	}

	private static JSONObject writeJson(TemplateConfig templateconfig, JSONObject jsonobject)
	{
		if(jsonobject == null)
			jsonobject = new JSONObject();
		// Null and "" are both skipped, so reading this output gives "" for such a field in either
		// case.
		if(templateconfig.h5Url != null && !templateconfig.h5Url.equals(""))
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), templateconfig.h5Url);
		if(templateconfig.h5Version != null && !templateconfig.h5Version.equals(""))
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), templateconfig.h5Version);
		if(templateconfig.h5Checksum != null && !templateconfig.h5Checksum.equals(""))
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), templateconfig.h5Checksum);
		return jsonobject;
	}

}
