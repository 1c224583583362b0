/*
 * Converts a PhotoInfo model to and from JSON: one string field plus two nested models, BaseInfo
 * and VideoInfo, whose own parseJson handles their sub-objects. Writing emits the string only when
 * it is non-empty, and always hands both nested models to JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.zenvafen.ice.ads.StringDecoder;

import org.json.JSONObject;

public final class PhotoInfoConverter implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
		parseFields((PhotoInfo) jsonModel, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return toJsonFields((PhotoInfo) jsonModel, jsonObject);
	}

	private static void parseFields(PhotoInfo photoInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		photoInfo.mOriginJString = jSONObject.optString(StringDecoder.decode(""));
		// A JSON null comes back from optString as the text "null", and it is stored as ""
		// instead.
		if (JSONObject.NULL.toString().equals(photoInfo.mOriginJString)) {
			photoInfo.mOriginJString = "";
		}
		// Each nested model is replaced by a fresh instance even when its key is absent, and
		// optJSONObject then supplies null for a missing or non-object entry.
		photoInfo.baseInfo = new PhotoInfo.BaseInfo();
		photoInfo.baseInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
		photoInfo.videoInfo = new PhotoInfo.VideoInfo();
		photoInfo.videoInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
	}

	private static JSONObject toJsonFields(PhotoInfo photoInfo, JSONObject jSONObject) {
		JSONObject jSONObject2 = jSONObject;
		// With no target, a fresh object is built; otherwise the caller's object is filled and
		// returned.
		if (jSONObject == null) {
			jSONObject2 = new JSONObject();
		}
		if (photoInfo.mOriginJString != null && !photoInfo.mOriginJString.equals("")) {
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), photoInfo.mOriginJString);
		}
		// The nested models are passed on without a null or emptiness check, unlike the string
		// field above.
		JsonUtils.putJsonModel(jSONObject2, StringDecoder.decode(""), photoInfo.baseInfo);
		JsonUtils.putJsonModel(jSONObject2, StringDecoder.decode(""), photoInfo.videoInfo);
		return jSONObject2;
	}
}
