/*
 * Reads and writes the two button titles of a LiveReservationPlayEndInfo through a JSONObject.
 * parseJson and toJson cast the JsonModel to that type and hand off to the static helpers, reading
 * and writing the two titles in the same order.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class LiveReservationPlayEndJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readPlayEndButtons((LiveReservationPlayEndInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writePlayEndButtons((LiveReservationPlayEndInfo) model, json);
    }

    private static void readPlayEndButtons(LiveReservationPlayEndInfo liveReservationPlayEndInfo, JSONObject json) {
        if (json != null) {
            // The two-argument optString returns the fallback only when the key is missing; unlike
            // the other string readers in this package, a JSON null here is kept as the text
            // "null" rather than cleared to "".
            liveReservationPlayEndInfo.detailBtnTitle = json.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
            liveReservationPlayEndInfo.reservationBtnTitle = json.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        }
    }

    private static JSONObject writePlayEndButtons(LiveReservationPlayEndInfo liveReservationPlayEndInfo, JSONObject target) {
        JSONObject json = target;
        if (target == null) {
            json = new JSONObject();
        }
        // Both titles are written unconditionally, with none of the null or empty checks the other
        // writers use.
        JsonUtils.putValue(json, StringDecoder.decode(""), liveReservationPlayEndInfo.detailBtnTitle);
        JsonUtils.putValue(json, StringDecoder.decode(""), liveReservationPlayEndInfo.reservationBtnTitle);
        return json;
    }
}
