/*
 * Converts ThirdUserInfo, which holds three string fields and two int fields, to and from JSON.
 * The JsonConverter methods cast the model and delegate to static helpers. parseJson uses the opt
 * getters, so missing keys give an empty string or 0. toJson leaves out exactly those default
 * values, so a parse of its output restores the same fields.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.ThirdUserInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.zenvafen.ice.ads.StringDecoder;

import org.json.JSONObject;

public final class ThirdUserInfoParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        // The cast throws ClassCastException if the model passed in is of another type.
        parseJson((ThirdUserInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toJson((ThirdUserInfo) model, jSONObject);
    }

    private static void parseJson(ThirdUserInfo thirdUserInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // optString yields "null" for a JSON null; keep it as an empty string
        thirdUserInfo.thirdUserId = jSONObject.optString(StringDecoder.decode(""));
        // A real string "null" also matches this check and is cleared to an empty string.
        if (JSONObject.NULL.toString().equals(thirdUserInfo.thirdUserId)) {
            thirdUserInfo.thirdUserId = "";
        }

        thirdUserInfo.thirdUserName = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(thirdUserInfo.thirdUserName)) {
            thirdUserInfo.thirdUserName = "";
        }

        // optInt returns 0 for a missing or non-numeric value, so an absent age or gender cannot
        // be told apart from an explicit 0.
        thirdUserInfo.thirdAge = jSONObject.optInt(StringDecoder.decode(""));

        thirdUserInfo.thirdGender = jSONObject.optInt(StringDecoder.decode(""));

        thirdUserInfo.thirdInterest = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(thirdUserInfo.thirdInterest)) {
            thirdUserInfo.thirdInterest = "";
        }
    }

    private static JSONObject toJson(ThirdUserInfo thirdUserInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null and empty ids are both skipped, so a null field reads back as an empty string.
        String str = thirdUserInfo.thirdUserId;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), thirdUserInfo.thirdUserId);
        }
        String str2 = thirdUserInfo.thirdUserName;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), thirdUserInfo.thirdUserName);
        }
        // Zero age and gender are skipped; optInt's default brings them back as 0.
        if (thirdUserInfo.thirdAge != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), thirdUserInfo.thirdAge);
        }
        if (thirdUserInfo.thirdGender != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), thirdUserInfo.thirdGender);
        }
        String str3 = thirdUserInfo.thirdInterest;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), thirdUserInfo.thirdInterest);
        }
        return jSONObject;
    }
}
