/*
 * Converts an AdBid to and from a JSONObject. The public JsonConverter methods cast the generic
 * JsonModel to AdBid and pass it to private static helpers that handle one field at a time.
 * Parsing copies five fields out of the object; a missing key falls back to zero or an empty
 * string. Serializing writes back only the fields that differ from those defaults, so parsing the
 * output of toJson restores the same values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.adbit.AdBid;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.zenvafen.ice.ads.StringDecoder;

import org.json.JSONObject;

public final class AdBidParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        // The cast throws ClassCastException if the model passed in is anything other than an
        // AdBid.
        parseJson((AdBid) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((AdBid) model, jSONObject);
    }

    private static void parseJson(AdBid adBid, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        adBid.creativeId = jSONObject.optLong(StringDecoder.decode(""));

        adBid.ecpm = jSONObject.optLong(StringDecoder.decode(""));

        // bidEcpm is read as an int through optInt, while ecpm above is read as a long.
        adBid.bidEcpm = jSONObject.optInt(StringDecoder.decode(""));

        // optString yields "null" for a JSON null; keep it as an empty string
        adBid.winNoticeUrl = jSONObject.optString(StringDecoder.decode(""));
        // The comparison is against the text "null", so a real string value "null" is also turned
        // into an empty string.
        if (JSONObject.NULL.toString().equals(adBid.winNoticeUrl)) {
            adBid.winNoticeUrl = "";
        }

        adBid.materialId = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBid.materialId)) {
            adBid.materialId = "";
        }
    }

    private static JSONObject toJson(AdBid adBid, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is skipped here, and parseJson turns a missing key back into 0, so leaving it out
        // loses nothing.
        if (adBid.creativeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adBid.creativeId);
        }
        if (adBid.ecpm != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adBid.ecpm);
        }
        if (adBid.bidEcpm != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adBid.bidEcpm);
        }
        String str = adBid.winNoticeUrl;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adBid.winNoticeUrl);
        }
        String str2 = adBid.materialId;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adBid.materialId);
        }
        return jSONObject;
    }
}
