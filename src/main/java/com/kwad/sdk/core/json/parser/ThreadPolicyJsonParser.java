/*
 * Converts a ThreadPolicy (a name plus ten numeric settings) to and from a JSONObject through
 * static helpers reached by casting from JsonModel. readJson overwrites every field whenever the
 * object is non-null. writeJson adds one key per field that is non-empty or non-zero, so any field
 * left at its default is dropped on write and comes back as that default on read.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.threads.ThreadPolicy;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ThreadPolicyJsonParser implements JsonConverter
{

	@Override
	public final void readJson(JsonModel jsonmodel, JSONObject jsonobject)
	{
		readJson((ThreadPolicy)jsonmodel, jsonobject);
	}

	@Override
	public final JSONObject writeJson(JsonModel jsonmodel, JSONObject jsonobject)
	{
		return writeJson((ThreadPolicy)jsonmodel, jsonobject);
	}


	private static void readJson(ThreadPolicy threadpolicy, JSONObject jsonobject)
	{
		if(jsonobject == null)
		{
			return;
		} else
		{
			threadpolicy.name = jsonobject.optString(StringDecoder.decode(""));
			// optString reads a JSON null as "null". It is turned into "" so writeJson skips it
			// instead of writing the word.
			if(JSONObject.NULL.toString().equals(threadpolicy.name))
				threadpolicy.name = "";
			// Ints and longs use optInt or optLong with no fallback, so a missing key, or one
			// whose value cannot become a number, sets the field to 0. For example, an object
			// holding only the name leaves all ten numbers at 0.
			threadpolicy.priority = jsonobject.optInt(StringDecoder.decode(""));
			threadpolicy.maxThreads = jsonobject.optInt(StringDecoder.decode(""));
			threadpolicy.minThreads = jsonobject.optInt(StringDecoder.decode(""));
			threadpolicy.queueSize = jsonobject.optInt(StringDecoder.decode(""));
			threadpolicy.keepAliveTime = jsonobject.optLong(StringDecoder.decode(""));
			threadpolicy.timeout = jsonobject.optLong(StringDecoder.decode(""));
			threadpolicy.interval = jsonobject.optLong(StringDecoder.decode(""));
			threadpolicy.retryCount = jsonobject.optInt(StringDecoder.decode(""));
			threadpolicy.delay = jsonobject.optLong(StringDecoder.decode(""));
			threadpolicy.mode = jsonobject.optInt(StringDecoder.decode(""));
			return;
		}
	}

	private static JSONObject writeJson(ThreadPolicy threadpolicy, JSONObject jsonobject)
	{
		if(jsonobject == null)
			jsonobject = new JSONObject();
		// Each put below follows the same rule: a field at 0, null or "" leaves no key, which
		// keeps the output free of default values.
		if(threadpolicy.name != null && !threadpolicy.name.equals(""))
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), threadpolicy.name);
		if(threadpolicy.priority != 0)
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), threadpolicy.priority);
		if(threadpolicy.maxThreads != 0)
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), threadpolicy.maxThreads);
		if(threadpolicy.minThreads != 0)
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), threadpolicy.minThreads);
		if(threadpolicy.queueSize != 0)
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), threadpolicy.queueSize);
		if(threadpolicy.keepAliveTime != 0L)
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), threadpolicy.keepAliveTime);
		if(threadpolicy.timeout != 0L)
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), threadpolicy.timeout);
		if(threadpolicy.interval != 0L)
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), threadpolicy.interval);
		if(threadpolicy.retryCount != 0)
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), threadpolicy.retryCount);
		if(threadpolicy.delay != 0L)
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), threadpolicy.delay);
		if(threadpolicy.mode != 0)
			JsonUtils.putValue(jsonobject, StringDecoder.decode(""), threadpolicy.mode);
		return jsonobject;
	}

}
