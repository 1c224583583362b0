/*
 * Reads and writes the single integer value of a JsHandlerParams through a JSONObject, with the
 * JsonModel entry points casting to the concrete type. The value is written only when non-zero,
 * and a missing key reads back as 0, so zero is carried by leaving the key out.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.ValueJsHandler.JsHandlerParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsHandlerParamsJsonParser implements JsonConverter
{

	@Override
	public final void readJson(JsonModel jsonmodel, JSONObject jsonobject)
	{
		readJson((JsHandlerParams)jsonmodel, jsonobject);
	}

	@Override
	public final JSONObject writeJson(JsonModel jsonmodel, JSONObject jsonobject)
	{
		return writeJson((JsHandlerParams)jsonmodel, jsonobject);
	}


	private static void readJson(com.kwad.components.core.webview.jshandler.ValueJsHandler.JsHandlerParams jshandlerparams, JSONObject jsonobject)
	{
		if(jsonobject == null)
		{
			return;
		} else
		{
			jshandlerparams.value = jsonobject.optInt(StringDecoder.decode(""));
			return;
		}
	}

	/**
	 * A supplied object is reused, so the key sits beside whatever it already holds. Otherwise a
	 * new JSONObject is created and returned.
	 */
	private static JSONObject writeJson(com.kwad.components.core.webview.jshandler.ValueJsHandler.JsHandlerParams jshandlerparams, JSONObject jsonobject)
	{
		if(jsonobject == null)
			jsonobject = new JSONObject();
		if(jshandlerparams.value != 0)
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), jshandlerparams.value);
		return jsonobject;
	}

}
