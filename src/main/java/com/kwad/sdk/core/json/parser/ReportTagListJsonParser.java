/*
 * Reads and writes the keyword list of a KeywordConfig as a JSON array under one decoded key, with
 * the JsonModel entry points casting to KeywordConfig. Reading starts from a new empty list and
 * appends each array element in order. Writing always puts the list and leaves its conversion to
 * JsonUtils.putValue.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.commercial.filter.KeywordFilterReporter.KeywordConfig;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReportTagListJsonParser implements JsonConverter
{

	@Override
	public final void readJson(JsonModel jsonmodel, JSONObject jsonobject)
	{
		readJson((KeywordConfig)jsonmodel, jsonobject);
	}

	@Override
	public final JSONObject writeJson(JsonModel jsonmodel, JSONObject jsonobject)
	{
		return writeJson((KeywordConfig)jsonmodel, jsonobject);
	}


	private static void readJson(KeywordConfig keywordconfig, JSONObject jsonobject)
	{
		if(jsonobject == null)
		{
			return;
		} else
		{
			// A new list is made on every non-null read, so an object without the array gives an
			// empty list, not the old keywords.
			keywordconfig.keywords = new ArrayList<String>();
			JSONArray jsonarray = jsonobject.optJSONArray(StringDecoder.decode("AQMMTQgkCAET"));
			if(jsonarray != null)
			{
				for(int i = 0; i < jsonarray.length(); i++)
				{
					// Each element is cast to String and added as is, so duplicates and array
					// order are kept.
					String s = (String)jsonarray.opt(i);
					keywordconfig.keywords.add(s);
				}

			}
			return;
		}
	}

	private static JSONObject writeJson(KeywordConfig keywordconfig, JSONObject jsonobject)
	{
		if(jsonobject == null)
			jsonobject = new JSONObject();
		JsonUtils.putValue(jsonobject, StringDecoder.decode("AQMMTQgkCAET"), keywordconfig.keywords);
		return jsonobject;
	}

}
