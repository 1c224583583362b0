/*
 * Reads and writes a WebViewState's boolean enabled flag and int type in a JSONObject. False and 0
 * are omitted on write and read back as the same defaults when their keys are absent.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.bridge.model.WebViewState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewStateJsonParser2 implements JsonConverter {
	@Override
	public final void readFromJson( JsonModel jsonmodel,  JSONObject json)
    {
        readFromJson((WebViewState)jsonmodel, json);
    }

	@Override
	public final JSONObject writeToJson( JsonModel jsonmodel,  JSONObject json)
    {
        return writeToJson((WebViewState)jsonmodel, json);
    }

	private static void readFromJson(WebViewState state,  JSONObject json)
    {
        // A null object leaves enabled and type as they were.
        if(json == null)
            return;
        state.enabled = json.optBoolean(StringDecoder.decode(""));
        state.type = json.optInt(StringDecoder.decode(""));
    }

	private static JSONObject writeToJson(WebViewState state,  JSONObject json)
    {
        if(json == null)
            json = new JSONObject();
        if(state.enabled)
            JsonUtils.putValue(json, StringDecoder.decode(""), state.enabled);
        // A type of 0 is not stored, and a missing key reads back as 0 via optInt.
        if(state.type != 0)
            JsonUtils.putValue(json, StringDecoder.decode(""), state.type);
        return json;
    }
}
