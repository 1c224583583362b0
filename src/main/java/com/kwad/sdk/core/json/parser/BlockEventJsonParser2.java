/*
 * Converts a StackTraceSample to and from a JSONObject through two static helpers, reached by
 * casting from JsonModel. Reading copies a timestamp, repeat count, main-thread flag, stack trace
 * text and duration. Writing puts each field only when it differs from its empty value, except the
 * repeat count, which is always written.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent.StackTraceSample;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class BlockEventJsonParser2 implements JsonConverter
{

	@Override
	public final void readJson(JsonModel jsonmodel, JSONObject jsonobject)
	{
		readJson((StackTraceSample)jsonmodel, jsonobject);
	}

	@Override
	public final JSONObject writeJson(JsonModel jsonmodel, JSONObject jsonobject)
	{
		return writeJson((StackTraceSample)jsonmodel, jsonobject);
	}


	private static void readJson(StackTraceSample stacktracesample, JSONObject jsonobject)
	{
		if(jsonobject == null)
		{
			return;
		} else
		{
			stacktracesample.timestamp = jsonobject.optLong(StringDecoder.decode(""));
			// A missing repeat count falls back to an integer parsed from a decoded string, not to
			// 0. So writeJson writes this field even when it is zero, because an omitted key would
			// read back as that fallback.
			stacktracesample.repeatCount = jsonobject.optInt(StringDecoder.decode(""), (new Integer(StringDecoder.decode(""))).intValue());
			stacktracesample.isMain = jsonobject.optBoolean(StringDecoder.decode(""));
			stacktracesample.stackTrace = jsonobject.optString(StringDecoder.decode(""));
			// optString turns a JSON null into the text "null". This maps it back to "", which
			// writeJson then skips.
			if(JSONObject.NULL.toString().equals(stacktracesample.stackTrace))
				stacktracesample.stackTrace = "";
			stacktracesample.duration = jsonobject.optLong(StringDecoder.decode(""));
			return;
		}
	}

	private static JSONObject writeJson(StackTraceSample stacktracesample, JSONObject jsonobject)
	{
		if(jsonobject == null)
			jsonobject = new JSONObject();
		if(stacktracesample.timestamp != 0L)
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), stacktracesample.timestamp);
		JsonUtils.putValue(jsonobject, StringDecoder.decode(""), stacktracesample.repeatCount);
		if(stacktracesample.isMain)
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), stacktracesample.isMain);
		if(stacktracesample.stackTrace != null && !stacktracesample.stackTrace.equals(""))
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), stacktracesample.stackTrace);
		if(stacktracesample.duration != 0L)
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), stacktracesample.duration);
		return jsonobject;
	}

}
