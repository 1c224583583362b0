/*
 * Converts a ThreadConfig's thread count, policy type and interval to and from a JSONObject, with
 * the JsonModel entry points casting to ThreadConfig and calling static helpers. Numbers are
 * written only when non-zero. They are read with optInt or optLong, which give 0 for a missing or
 * non-numeric key, so zero is stored as absence.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.threads.ThreadConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ThreadConfigJsonParser implements JsonConverter
{

    @Override
    public final void readJson(JsonModel jsonmodel, JSONObject jsonobject)
    {
        readJson((ThreadConfig)jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject writeJson(JsonModel jsonmodel, JSONObject jsonobject)
    {
        return writeJson((ThreadConfig)jsonmodel, jsonobject);
    }


    private static void readJson(ThreadConfig threadconfig, JSONObject jsonobject)
    {
        if(jsonobject == null)
        {
            return;
        } else
        {
            // A null object returns early and keeps the current values. A non-null object without
            // these keys resets all three to 0.
            threadconfig.threadCount = jsonobject.optInt(StringDecoder.decode(""));
            threadconfig.policyType = jsonobject.optInt(StringDecoder.decode(""));
            threadconfig.interval = jsonobject.optLong(StringDecoder.decode(""));
            return;
        }
    }

    private static JSONObject writeJson(ThreadConfig threadconfig, JSONObject jsonobject)
    {
        if(jsonobject == null)
            jsonobject = new JSONObject();
        if(threadconfig.threadCount != 0)
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), threadconfig.threadCount);
        if(threadconfig.policyType != 0)
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), threadconfig.policyType);
        if(threadconfig.interval != 0L)
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), threadconfig.interval);
        return jsonobject;
    }

}
