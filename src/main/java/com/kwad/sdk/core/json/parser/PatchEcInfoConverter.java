/*
 * Maps the PatchEcInfo model of AdStyleInfo.PlayDetailInfo to and from a flat JSON object: nine
 * string fields and one int, each under its own key from StringDecoder.decode. parseJson and
 * toJson only cast the model and delegate to the static helpers, so passing another model type
 * throws ClassCastException. Parsing overwrites every field from the source object, while writing
 * emits only non-default values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.zenvafen.ice.ads.StringDecoder;

import org.json.JSONObject;

public final class PatchEcInfoConverter implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
		parseFields((AdStyleInfo.PlayDetailInfo.PatchEcInfo) jsonModel, jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return toJsonFields((AdStyleInfo.PlayDetailInfo.PatchEcInfo) jsonModel, jsonObject);
	}

	private static void parseFields(AdStyleInfo.PlayDetailInfo.PatchEcInfo patchEcInfo, JSONObject jSONObject) {
		// A null source returns before any field is touched, keeping every previous value.
		if (jSONObject == null) {
			return;
		}
		// optString returns "" for a missing key, so after parsing each string field is non-null.
		patchEcInfo.strongStyleItemId = jSONObject.optString(StringDecoder.decode(""));
		// A JSON null is read back by optString as the text "null", and this check turns it into
		// ""; a literal "null" string value is turned into "" the same way. The same pattern
		// repeats for each string field below.
		if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemId)) {
			patchEcInfo.strongStyleItemId = "";
		}
		patchEcInfo.strongStylePicUrl = jSONObject.optString(StringDecoder.decode(""));
		if (JSONObject.NULL.toString().equals(patchEcInfo.strongStylePicUrl)) {
			patchEcInfo.strongStylePicUrl = "";
		}
		patchEcInfo.strongStyleItemUrl = jSONObject.optString(StringDecoder.decode(""));
		if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemUrl)) {
			patchEcInfo.strongStyleItemUrl = "";
		}
		patchEcInfo.strongStyleItemPrice = jSONObject.optString(StringDecoder.decode(""));
		if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemPrice)) {
			patchEcInfo.strongStyleItemPrice = "";
		}
		patchEcInfo.strongStylePriceAfterComm = jSONObject.optString(StringDecoder.decode(""));
		if (JSONObject.NULL.toString().equals(patchEcInfo.strongStylePriceAfterComm)) {
			patchEcInfo.strongStylePriceAfterComm = "";
		}
		patchEcInfo.strongStyleUserCommAmountBuying = jSONObject.optString(StringDecoder.decode(""));
		if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleUserCommAmountBuying)) {
			patchEcInfo.strongStyleUserCommAmountBuying = "";
		}
		patchEcInfo.strongStyleUserCommAmountSharing = jSONObject.optString(StringDecoder.decode(""));
		if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleUserCommAmountSharing)) {
			patchEcInfo.strongStyleUserCommAmountSharing = "";
		}
		patchEcInfo.nebulaKwaiLink = jSONObject.optString(StringDecoder.decode(""));
		if (JSONObject.NULL.toString().equals(patchEcInfo.nebulaKwaiLink)) {
			patchEcInfo.nebulaKwaiLink = "";
		}
		patchEcInfo.linkCode = jSONObject.optString(StringDecoder.decode(""));
		if (JSONObject.NULL.toString().equals(patchEcInfo.linkCode)) {
			patchEcInfo.linkCode = "";
		}
		// optInt gives 0 when the key is missing or not numeric.
		patchEcInfo.platformTypeCode = jSONObject.optInt(StringDecoder.decode(""));
	}

	private static JSONObject toJsonFields(AdStyleInfo.PlayDetailInfo.PatchEcInfo patchEcInfo, JSONObject jSONObject) {
		JSONObject jSONObject2 = jSONObject;
		// With no target, a fresh object is built; otherwise the entries are added to the caller's
		// object.
		if (jSONObject == null) {
			jSONObject2 = new JSONObject();
		}
		// Null and empty strings are both skipped, so a field holding "" leaves its key out, and
		// parsing that output gives "" back.
		if (patchEcInfo.strongStyleItemId != null && !patchEcInfo.strongStyleItemId.equals("")) {
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""),
				patchEcInfo.strongStyleItemId);
		}
		if (patchEcInfo.strongStylePicUrl != null && !patchEcInfo.strongStylePicUrl.equals("")) {
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""),
				patchEcInfo.strongStylePicUrl);
		}
		if (patchEcInfo.strongStyleItemUrl != null && !patchEcInfo.strongStyleItemUrl.equals("")) {
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""),
				patchEcInfo.strongStyleItemUrl);
		}
		if (patchEcInfo.strongStyleItemPrice != null && !patchEcInfo.strongStyleItemPrice.equals("")) {
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""),
				patchEcInfo.strongStyleItemPrice);
		}
		if (patchEcInfo.strongStylePriceAfterComm != null && !patchEcInfo.strongStylePriceAfterComm.equals("")) {
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""),
				patchEcInfo.strongStylePriceAfterComm);
		}
		if (patchEcInfo.strongStyleUserCommAmountBuying != null && !patchEcInfo.strongStyleUserCommAmountBuying.equals(
			"")) {
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""),
				patchEcInfo.strongStyleUserCommAmountBuying);
		}
		if (patchEcInfo.strongStyleUserCommAmountSharing != null && !patchEcInfo.strongStyleUserCommAmountSharing.equals(
			"")) {
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""),
				patchEcInfo.strongStyleUserCommAmountSharing);
		}
		if (patchEcInfo.nebulaKwaiLink != null && !patchEcInfo.nebulaKwaiLink.equals("")) {
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), patchEcInfo.nebulaKwaiLink);
		}
		if (patchEcInfo.linkCode != null && !patchEcInfo.linkCode.equals("")) {
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), patchEcInfo.linkCode);
		}
		// Zero is treated as unset and not written, matching the 0 that optInt returns for an
		// absent key.
		if (patchEcInfo.platformTypeCode != 0) {
			JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), patchEcInfo.platformTypeCode);
		}
		// The returned object is the one passed in whenever it was non-null.
		return jSONObject2;
	}
}
