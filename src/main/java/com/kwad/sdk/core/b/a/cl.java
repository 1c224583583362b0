/*
 * Maps the seven display strings of CouponInfo, from displayName to displayDiscount, between the
 * model and a JSONObject. a overwrites each field from the JSON, and b writes each non-empty field
 * back. The public overrides cast the b_2 argument to CouponInfo and delegate, so any other model
 * type throws ClassCastException.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class cl implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((CouponInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((CouponInfo) jsonModel, jsonObject);
    }

    private static void a(CouponInfo couponInfo, JSONObject jsonObject) {
        // With a null jsonObject nothing changes; otherwise all seven fields are set, to "" for
        // any absent key, since optString defaults to the empty string.
        if (jsonObject != null) {
            couponInfo.displayName = jsonObject.optString(StringDecoder.decode(""));
            // optString returns the text "null" for a JSON null; both that and a literal "null"
            // string are stored as "".
            if (JSONObject.NULL.toString().equals(couponInfo.displayName)) {
                couponInfo.displayName = "";
            }
            couponInfo.displayTitle = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(couponInfo.displayTitle)) {
                couponInfo.displayTitle = "";
            }
            // Each read is independent, so JSON that holds only some keys still resets the other
            // fields to "".
            couponInfo.displayValue = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(couponInfo.displayValue)) {
                couponInfo.displayValue = "";
            }
            couponInfo.displayBase = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(couponInfo.displayBase)) {
                couponInfo.displayBase = "";
            }
            couponInfo.displayType = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(couponInfo.displayType)) {
                couponInfo.displayType = "";
            }
            couponInfo.displayActionWords = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(couponInfo.displayActionWords)) {
                couponInfo.displayActionWords = "";
            }
            couponInfo.displayDiscount = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(couponInfo.displayDiscount)) {
                couponInfo.displayDiscount = "";
            }
        }
    }

    private static JSONObject b(CouponInfo couponInfo, JSONObject jsonObject) {
        // Uses the caller's object when it is non-null, adding to and replacing its keys, and
        // otherwise a new JSONObject; the object is returned either way.
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        // A field is written only when it is neither null nor ""; for example, displayValue ""
        // adds no key, and a later call to a reads it back as "".
        if (couponInfo.displayName != null && !couponInfo.displayName.equals("")) {
            t.putValue(result, StringDecoder.decode(""), couponInfo.displayName);
        }
        if (couponInfo.displayTitle != null && !couponInfo.displayTitle.equals("")) {
            t.putValue(result, StringDecoder.decode(""), couponInfo.displayTitle);
        }
        if (couponInfo.displayValue != null && !couponInfo.displayValue.equals("")) {
            t.putValue(result, StringDecoder.decode(""), couponInfo.displayValue);
        }
        if (couponInfo.displayBase != null && !couponInfo.displayBase.equals("")) {
            t.putValue(result, StringDecoder.decode(""), couponInfo.displayBase);
        }
        if (couponInfo.displayType != null && !couponInfo.displayType.equals("")) {
            t.putValue(result, StringDecoder.decode(""), couponInfo.displayType);
        }
        if (couponInfo.displayActionWords != null && !couponInfo.displayActionWords.equals("")) {
            t.putValue(result, StringDecoder.decode(""), couponInfo.displayActionWords);
        }
        if (couponInfo.displayDiscount != null && !couponInfo.displayDiscount.equals("")) {
            t.putValue(result, StringDecoder.decode(""), couponInfo.displayDiscount);
        }
        return result;
    }
}
