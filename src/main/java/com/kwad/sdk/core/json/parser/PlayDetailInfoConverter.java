/*
 * Converts AdStyleInfo.PlayDetailInfo to and from JSON: an int type plus six nested models, each
 * parsed by its own parseJson from a sub-object under a key from StringDecoder.decode. Parsing
 * returns early on a null source; otherwise it reads the type, then creates and fills each nested
 * model in a fixed order. Writing adds type only when non-zero and passes all six nested models to
 * JsonUtils.putJsonModel, filling a given target object or a new one.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.zenvafen.ice.ads.StringDecoder;

import org.json.JSONObject;

public final class PlayDetailInfoConverter implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((AdStyleInfo.PlayDetailInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return toJsonFields((AdStyleInfo.PlayDetailInfo) jsonModel, jSONObject);
	}

	private static void parseFields(AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// optInt gives 0 for a missing or non-numeric key, the same value that toJsonFields treats
		// as unset.
		playDetailInfo.type = jSONObject.optInt(StringDecoder.decode(""));
		// Every nested field gets a fresh instance on each parse, so any earlier nested state is
		// dropped even when the source lacks that key.
		playDetailInfo.detailWebCardInfo = new AdStyleInfo.PlayDetailInfo.DetailWebCardInfo();
		playDetailInfo.detailWebCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
		playDetailInfo.detailTopToolBarInfo = new AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo();
		playDetailInfo.detailTopToolBarInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
		playDetailInfo.actionBarInfo = new AdStyleInfo.PlayDetailInfo.ActionBarInfo();
		playDetailInfo.actionBarInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
		playDetailInfo.patchAdInfo = new AdStyleInfo.PlayDetailInfo.PatchAdInfo();
		playDetailInfo.patchAdInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
		playDetailInfo.detailCommonInfo = new AdStyleInfo.PlayDetailInfo.DetailCommonInfo();
		playDetailInfo.detailCommonInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
		playDetailInfo.drawAdInfo = new AdStyleInfo.PlayDetailInfo.DrawAdInfo();
		playDetailInfo.drawAdInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
	}

	private static JSONObject toJsonFields(AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject jSONObject) {
		JSONObject jSONObject2 = jSONObject;
		// With no target, a fresh object is built; otherwise entries are added to the caller's
		// object and it is returned.
		if (jSONObject == null) {
			jSONObject2 = new JSONObject();
		}
		// A type of 0 is left out, so parsing that output restores 0 via optInt.
		if (playDetailInfo.type != 0) {
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), playDetailInfo.type);
		}
		// The six nested models are written unconditionally, in the same order they are parsed.
		JsonUtils.putJsonModel(jSONObject2,
			StringDecoder.decode(""),
			playDetailInfo.detailWebCardInfo);
		JsonUtils.putJsonModel(jSONObject2,
			StringDecoder.decode(""),
			playDetailInfo.detailTopToolBarInfo);
		JsonUtils.putJsonModel(jSONObject2,
			StringDecoder.decode(""),
			playDetailInfo.actionBarInfo);
		JsonUtils.putJsonModel(jSONObject2,
			StringDecoder.decode(""),
			playDetailInfo.patchAdInfo);
		JsonUtils.putJsonModel(jSONObject2,
			StringDecoder.decode(""),
			playDetailInfo.detailCommonInfo);
		JsonUtils.putJsonModel(jSONObject2,
			StringDecoder.decode(""),
			playDetailInfo.drawAdInfo);
		return jSONObject2;
	}
}
