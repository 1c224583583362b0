/*
 * Reads and writes a single int field of JsIntParams as one JSON entry, keyed by the string
 * StringDecoder.decode returns.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.js.handler.params.JsIntParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.zenvafen.ice.ads.StringDecoder;

import org.json.JSONObject;

public final class IntParamConverter implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((JsIntParams) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return toJsonFields((JsIntParams) jsonModel, jSONObject);
	}

	private static void parseFields(JsIntParams jsIntParams, JSONObject jSONObject) {
		// A null source leaves the field unchanged.
		if (jSONObject == null) {
			return;
		}
		// optInt gives 0 when the key is missing or not numeric.
		jsIntParams.value = jSONObject.optInt(StringDecoder.decode(""));
	}

	private static JSONObject toJsonFields(JsIntParams jsIntParams, JSONObject jSONObject) {
		JSONObject jSONObject2 = jSONObject;
		// With no target, a fresh object is built; otherwise the caller's object is filled and
		// returned.
		if (jSONObject == null) {
			jSONObject2 = new JSONObject();
		}
		// Zero is omitted, so a value of 5 is written as 5 while 0 leaves the key absent, and
		// parsing that absence restores 0.
		if (jsIntParams.value != 0) {
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), jsIntParams.value);
		}
		return jSONObject2;
	}
}
