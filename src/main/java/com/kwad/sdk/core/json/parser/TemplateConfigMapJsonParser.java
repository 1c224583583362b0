/*
 * Converts a TemplateConfigMap holding two nested TemplateConfig entries, couponOpenConfig and
 * couponInfoConfig, to and from a JSONObject. On read, each entry is parsed by TemplateConfig's
 * own parseJson; on write, it goes through JsonUtils.putJsonModel. So TemplateConfig's field rules
 * apply inside each nested object.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.SdkConfigData.TemplateConfigMap;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TemplateConfigMapJsonParser implements JsonConverter
{

	@Override
	public final void readJson(JsonModel jsonmodel, JSONObject jsonobject)
	{
		readJson((TemplateConfigMap)jsonmodel, jsonobject);
	}

	@Override
	public final JSONObject writeJson(JsonModel jsonmodel, JSONObject jsonobject)
	{
		return writeJson((TemplateConfigMap)jsonmodel, jsonobject);
	}


	private static void readJson(TemplateConfigMap templateconfigmap, JSONObject jsonobject)
	{
		if(jsonobject == null)
		{
			return;
		} else
		{
			// Fresh instances are created before parsing, so both fields hold an object after any
			// non-null read, even when a nested key is missing and optJSONObject returns null.
			templateconfigmap.couponOpenConfig = new TemplateConfig();
			templateconfigmap.couponOpenConfig.parseJson(jsonobject.optJSONObject(StringDecoder.decode("")));
			templateconfigmap.couponInfoConfig = new TemplateConfig();
			templateconfigmap.couponInfoConfig.parseJson(jsonobject.optJSONObject(StringDecoder.decode("")));
			return;
		}
	}

	private static JSONObject writeJson(TemplateConfigMap templateconfigmap, JSONObject jsonobject)
	{
		if(jsonobject == null)
			jsonobject = new JSONObject();
		JsonUtils.putJsonModel(jsonobject, StringDecoder.decode(""), templateconfigmap.couponOpenConfig);
		JsonUtils.putJsonModel(jsonobject, StringDecoder.decode(""), templateconfigmap.couponInfoConfig);
		return jsonobject;
	}

}
