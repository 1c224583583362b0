/*
 * Reads and writes the single boolean useRewardPresenter of OpenPageHandler.Params in a
 * JSONObject. A null input object on read changes nothing, and on write a new object is created.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardFlagJsonParser2 implements JsonConverter {
	@Override
	public final void readFromJson( JsonModel jsonmodel,  JSONObject json)
    {
        readFromJson((com.kwad.components.ad.reward.jshandler.OpenPageHandler.Params)jsonmodel, json);
    }

	@Override
	public final JSONObject writeToJson( JsonModel jsonmodel,  JSONObject json)
    {
        return writeToJson((com.kwad.components.ad.reward.jshandler.OpenPageHandler.Params)jsonmodel, json);
    }

	private static void readFromJson(com.kwad.components.ad.reward.jshandler.OpenPageHandler.Params params,  JSONObject json)
    {
        if(json == null)
            return;
        // optBoolean yields false when the key is missing or not a boolean, so an absent key reads
        // as false.
        params.useRewardPresenter = json.optBoolean(StringDecoder.decode(""));
    }

	private static JSONObject writeToJson(com.kwad.components.ad.reward.jshandler.OpenPageHandler.Params params,  JSONObject json)
    {
        if(json == null)
            json = new JSONObject();
        // Only true is written; false is omitted and reads back as false, which keeps the round
        // trip exact.
        if(params.useRewardPresenter)
            JsonUtils.putValue(json, StringDecoder.decode(""), params.useRewardPresenter);
        return json;
    }
}
