/*
 * Converts AdStyleInfo.PlayEndInfo to and from JSON: two int fields and two nested models, each
 * nested one parsed from its own sub-object. Writing emits the ints only when non-zero and always
 * passes both nested models to JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.zenvafen.ice.ads.StringDecoder;

import org.json.JSONObject;

public final class PlayEndInfoConverter implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((AdStyleInfo.PlayEndInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return toJsonFields((AdStyleInfo.PlayEndInfo) jsonModel, jSONObject);
	}

	private static void parseFields(AdStyleInfo.PlayEndInfo playEndInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// Both ints use optInt, so a missing key gives 0.
		playEndInfo.type = jSONObject.optInt(StringDecoder.decode(""));
		playEndInfo.showLandingPage3 = jSONObject.optInt(StringDecoder.decode(""));
		// Fresh nested instances replace earlier ones on every parse, even when the key is absent.
		playEndInfo.adWebCardInfo = new AdStyleInfo.PlayEndInfo.AdWebCardInfo();
		playEndInfo.adWebCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
		playEndInfo.endTopToolBarInfo = new AdStyleInfo.PlayEndInfo.EndTopToolBarInfo();
		playEndInfo.endTopToolBarInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
	}

	private static JSONObject toJsonFields(AdStyleInfo.PlayEndInfo playEndInfo, JSONObject jSONObject) {
		JSONObject jSONObject2 = jSONObject;
		// With no target, a fresh object is built; otherwise the caller's object is filled and
		// returned.
		if (jSONObject == null) {
			jSONObject2 = new JSONObject();
		}
		// Zero values are omitted; for example type 0 with showLandingPage3 1 writes only the
		// second key.
		if (playEndInfo.type != 0) {
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), playEndInfo.type);
		}
		if (playEndInfo.showLandingPage3 != 0) {
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), playEndInfo.showLandingPage3);
		}
		JsonUtils.putJsonModel(jSONObject2,
			StringDecoder.decode(""),
			playEndInfo.adWebCardInfo);
		JsonUtils.putJsonModel(jSONObject2,
			StringDecoder.decode(""),
			playEndInfo.endTopToolBarInfo);
		return jSONObject2;
	}
}
