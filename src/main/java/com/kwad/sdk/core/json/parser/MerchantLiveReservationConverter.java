/*
 * Converts AdMatrixInfo.MerchantLiveReservationInfo to and from JSON: scalar fields for title,
 * head URL, booking count, start time and two display flags, a list of strings, and a nested
 * play-end card that parses and serializes itself. Scalars follow the read-default, skip-default
 * pattern, while the list and the nested card are handled differently. The JsonConverter overrides
 * cast the model and forward to the private helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MerchantLiveReservationConverter implements JsonConverter {
    @Override
    public final void fillFromJson(JsonModel jsonModel,
                                   JSONObject jSONObject) {
        // The cast throws ClassCastException for any model that is not a
        // MerchantLiveReservationInfo.
        fillFromJson((AdMatrixInfo.MerchantLiveReservationInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel,
                                   JSONObject jSONObject) {
        return toJson((AdMatrixInfo.MerchantLiveReservationInfo) jsonModel, jSONObject);
    }

    private static void fillFromJson(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            merchantLiveReservationInfo.title = jSONObject.optString(StringDecoder.decode(""));
            // A JSON null, which optString returns as the text "null", is cleared to an empty
            // string; the same check follows the head URL and the start time.
            if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.title)) {
                merchantLiveReservationInfo.title = "";
            }
            merchantLiveReservationInfo.userHeadUrl = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.userHeadUrl)) {
                merchantLiveReservationInfo.userHeadUrl = "";
            }
            merchantLiveReservationInfo.bookUserCount = jSONObject.optInt(StringDecoder.decode(""));
            merchantLiveReservationInfo.liveStartTime = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.liveStartTime)) {
                merchantLiveReservationInfo.liveStartTime = "";
            }
            merchantLiveReservationInfo.displayWeakCard = jSONObject.optBoolean(StringDecoder.decode(""));
            // The list is replaced with a new empty one before reading, so after a fill it is
            // never null, and an absent or non-array key leaves it empty.
            merchantLiveReservationInfo.bookUserUrlList = new ArrayList<>();
            JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decode(""));
            if (optJSONArray2 != null) {
                for (int i = 0; i < optJSONArray2.length(); i++) {
                    // Each element is cast to String, so a non-string element such as a number
                    // throws ClassCastException and stops the fill partway.
                    merchantLiveReservationInfo.bookUserUrlList.add((String) optJSONArray2.opt(i));
                }
            }
            merchantLiveReservationInfo.displayBookCount = jSONObject.optBoolean(StringDecoder.decode(""));
            // A new play-end card is created on every fill and parses the nested object itself,
            // which optJSONObject gives as null when the key is absent.
            merchantLiveReservationInfo.playEndCard = new AdMatrixInfo.MerchantLiveReservationInfo.
                    LiveReservationPlayEndInfo();
            merchantLiveReservationInfo.playEndCard.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        }
    }

    private static JSONObject toJson(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo,
                                     JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (merchantLiveReservationInfo.title != null && !merchantLiveReservationInfo.title.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.title);
        }
        if (merchantLiveReservationInfo.userHeadUrl != null && !merchantLiveReservationInfo.userHeadUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.userHeadUrl);
        }
        if (merchantLiveReservationInfo.bookUserCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.bookUserCount);
        }
        if (merchantLiveReservationInfo.liveStartTime != null && !merchantLiveReservationInfo.liveStartTime.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.liveStartTime);
        }
        // The boolean flags are written only when true, since an absent flag reads back as false.
        if (merchantLiveReservationInfo.displayWeakCard) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.displayWeakCard);
        }
        // The list is written with no null or empty check, unlike the scalar fields.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.bookUserUrlList);
        if (merchantLiveReservationInfo.displayBookCount) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.displayBookCount);
        }
        // The play-end card is likewise passed to putModel with no check.
        JsonUtils.putModel(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.playEndCard);
        return jSONObject;
    }
}
