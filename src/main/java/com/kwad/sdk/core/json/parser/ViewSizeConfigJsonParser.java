/*
 * Converts a ViewSizeConfig's integer width and height to and from a JSONObject, with the
 * JsonModel entry points casting to ViewSizeConfig. Each dimension is written only when non-zero
 * and read back as 0 when missing, so a zero size round-trips as an absent key.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.widget.size.config.ViewSize.ViewSizeConfig;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ViewSizeConfigJsonParser implements JsonConverter
{

	@Override
	public final void readJson(JsonModel jsonmodel, JSONObject jsonobject)
	{
		readJson((ViewSizeConfig)jsonmodel, jsonobject);
	}

	@Override
	public final JSONObject writeJson(JsonModel jsonmodel, JSONObject jsonobject)
	{
		return writeJson((ViewSizeConfig)jsonmodel, jsonobject);
	}


	private static void readJson(ViewSizeConfig viewsizeconfig, JSONObject jsonobject)
	{
		if(jsonobject == null)
		{
			return;
		} else
		{
			viewsizeconfig.width = jsonobject.optInt(StringDecoder.decode(""));
			viewsizeconfig.height = jsonobject.optInt(StringDecoder.decode(""));
			return;
		}
	}

	/**
	 * Given a null target, a new object is created. Given an existing one, the keys are added to
	 * it and the same object is returned.
	 */
	private static JSONObject writeJson(ViewSizeConfig viewsizeconfig, JSONObject jsonobject)
	{
		if(jsonobject == null)
			jsonobject = new JSONObject();
		if(viewsizeconfig.width != 0)
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), viewsizeconfig.width);
		if(viewsizeconfig.height != 0)
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), viewsizeconfig.height);
		return jsonobject;
	}

}
