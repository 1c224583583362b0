/*
 * Reads and writes a single boolean field of JsBoolParams as one JSON entry, keyed by the string
 * that StringDecoder.decode returns, via the static helpers below.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.js.model.JsBoolParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.zenvafen.ice.ads.StringDecoder;

import org.json.JSONObject;

public final class BoolParamConverter implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((JsBoolParams) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return toJsonFields((JsBoolParams) jsonModel, jSONObject);
	}

	private static void parseFields(JsBoolParams jsBoolParams, JSONObject jSONObject) {
		// A null source leaves the field unchanged.
		if (jSONObject == null) {
			return;
		}
		// optBoolean gives false when the key is missing or cannot be read as a boolean.
		jsBoolParams.value = jSONObject.optBoolean(StringDecoder.decode(""));
	}

	private static JSONObject toJsonFields(JsBoolParams jsBoolParams, JSONObject jSONObject) {
		JSONObject jSONObject2 = jSONObject;
		// With no target, a fresh object is built; otherwise entries go into the caller's object,
		// which is returned.
		if (jSONObject == null) {
			jSONObject2 = new JSONObject();
		}
		// Only true is written; false is omitted, and parsing that output yields false again.
		if (jsBoolParams.value) {
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), jsBoolParams.value);
		}
		return jSONObject2;
	}
}
