/*
 * Serializes an SDKInitMsg to and from a JSONObject: two long timings, a status, an error text and
 * five int counters. Reading leaves absent numbers at 0 and absent text at "", except the status,
 * whose default comes from a decoded string. Writing drops zero numbers and empty text but always
 * writes the status, so the status survives a round trip even at 0.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.commercial.model.SDKInitMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SdkInitMsgJsonParser implements JsonConverter {
	@Override
	public final void readFromJson( JsonModel jsonmodel,  JSONObject json)
    {
        readFromJson((SDKInitMsg)jsonmodel, json);
    }

	@Override
	public final JSONObject writeToJson( JsonModel jsonmodel,  JSONObject json)
    {
        return writeToJson((SDKInitMsg)jsonmodel, json);
    }

	private static void readFromJson(SDKInitMsg sdkinitmsg,  JSONObject json)
    {
        // With a null object the model keeps all its current values.
        if(json == null)
            return;
        sdkinitmsg.launchIntervalTime = json.optLong(StringDecoder.decode(""));
        sdkinitmsg.totalDurationTime = json.optLong(StringDecoder.decode(""));
        // the fallback status is parsed from an encoded string
        sdkinitmsg.initStatus = json.optInt(StringDecoder.decode(""), (new Integer(StringDecoder.decode(""))));
        sdkinitmsg.errorReason = json.optString(StringDecoder.decode(""));
        // a JSON null comes back from optString as the text "null"
        if(json.NULL.toString().equals(sdkinitmsg.errorReason))
            sdkinitmsg.errorReason = "";
        sdkinitmsg.initCount = json.optInt(StringDecoder.decode(""));
        sdkinitmsg.initProcess = json.optInt(StringDecoder.decode(""));
        sdkinitmsg.initThread = json.optInt(StringDecoder.decode(""));
        sdkinitmsg.intDynamicSDK = json.optInt(StringDecoder.decode(""));
        sdkinitmsg.intBuildNumber = json.optInt(StringDecoder.decode(""));
    }

	private static JSONObject writeToJson(SDKInitMsg sdkinitmsg,  JSONObject json)
    {
        if(json == null)
            json = new JSONObject();
        if(sdkinitmsg.launchIntervalTime != 0L)
            JsonUtils.putValue(json, StringDecoder.decode(""), sdkinitmsg.launchIntervalTime);
        if(sdkinitmsg.totalDurationTime != 0L)
            JsonUtils.putValue(json, StringDecoder.decode(""), sdkinitmsg.totalDurationTime);
        // Unlike the other fields, initStatus has no zero check, so a 0 status is stored and does
        // not read back as the decoded fallback.
        JsonUtils.putValue(json, StringDecoder.decode(""), sdkinitmsg.initStatus);
        // Null and empty errorReason are both omitted and read back as "".
        if(sdkinitmsg.errorReason != null && !sdkinitmsg.errorReason.equals(""))
            JsonUtils.putValue(json, StringDecoder.decode(""), sdkinitmsg.errorReason);
        // Each counter below is omitted at 0, which is also what optInt returns for a missing key.
        if(sdkinitmsg.initCount != 0)
            JsonUtils.putValue(json, StringDecoder.decode(""), sdkinitmsg.initCount);
        if(sdkinitmsg.initProcess != 0)
            JsonUtils.putValue(json, StringDecoder.decode(""), sdkinitmsg.initProcess);
        if(sdkinitmsg.initThread != 0)
            JsonUtils.putValue(json, StringDecoder.decode(""), sdkinitmsg.initThread);
        if(sdkinitmsg.intDynamicSDK != 0)
            JsonUtils.putValue(json, StringDecoder.decode(""), sdkinitmsg.intDynamicSDK);
        if(sdkinitmsg.intBuildNumber != 0)
            JsonUtils.putValue(json, StringDecoder.decode(""), sdkinitmsg.intBuildNumber);
        return json;
    }
}
