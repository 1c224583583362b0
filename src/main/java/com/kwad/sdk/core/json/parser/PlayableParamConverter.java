/*
 * Reads and writes the single playableExtraData string of AdJsHandlerParams as one JSON entry
 * under a key from StringDecoder.decode.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.ad.AdJsHandlerParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.zenvafen.ice.ads.StringDecoder;

import org.json.JSONObject;

public final class PlayableParamConverter implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((AdJsHandlerParams) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return toJsonFields((AdJsHandlerParams) jsonModel, jSONObject);
	}

	private static void parseFields(AdJsHandlerParams adJsHandlerParams, JSONObject jSONObject) {
		if (jSONObject == null) {
			// A null source leaves the field unchanged.
			return;
		}
		// A missing key gives "" from optString.
		adJsHandlerParams.playableExtraData = jSONObject.optString(StringDecoder.decode(""));
		// A JSON null is read by optString as the text "null" and is stored as "" instead.
		if (JSONObject.NULL.toString().equals(adJsHandlerParams.playableExtraData)) {
			adJsHandlerParams.playableExtraData = "";
		}
	}

	private static JSONObject toJsonFields(AdJsHandlerParams adJsHandlerParams, JSONObject jSONObject) {
		JSONObject jSONObject2 = jSONObject;
		// With no target, a fresh object is built; otherwise the caller's object is filled and
		// returned.
		if (jSONObject == null) {
			jSONObject2 = new JSONObject();
		}
		// Null and empty strings are not written, and parsing that output gives "" back.
		if (adJsHandlerParams.playableExtraData != null && !adJsHandlerParams.playableExtraData.equals("")) {
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""),
				adJsHandlerParams.playableExtraData);
		}
		return jSONObject2;
	}
}
