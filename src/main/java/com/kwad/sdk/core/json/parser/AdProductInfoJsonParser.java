/*
 * Copies an ad product's fields between a JSON object and an AdProductInfo model, with parseJson
 * and toJson only casting the model and handing off to a private static reader or writer. Reading
 * fills six strings, a coupon list and a nested spike-info model, and turns JSON nulls into empty
 * strings. Writing puts back only the strings that are non-null and non-empty, while the coupon
 * list and spike info are always handed to JsonUtils. A string read as empty is therefore left out
 * on the next write.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.CouponInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdProductInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException if the caller passes any other JsonModel subtype;
        // toJson has the same requirement.
        readFields((AdProductInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdProductInfo) jsonModel, jsonObject);
    }

    /**
     * A null JSONObject leaves the model untouched, so its fields keep whatever values they held
     * before the call.
     */
    private static void readFields(AdProductInfo adProductInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            // optString yields "" for a missing key and the text "null" for a JSON null value; the
            // check below maps the latter to "", so both cases end as an empty string. A real
            // string value "null" is also turned into "".
            adProductInfo.icon = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(adProductInfo.icon)) {
                adProductInfo.icon = "";
            }
            adProductInfo.name = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(adProductInfo.name)) {
                adProductInfo.name = "";
            }
            adProductInfo.price = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(adProductInfo.price)) {
                adProductInfo.price = "";
            }
            adProductInfo.originPrice = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(adProductInfo.originPrice)) {
                adProductInfo.originPrice = "";
            }
            // The list is replaced on every read, even when the array is absent, so afterwards
            // couponList is never null and holds exactly one CouponInfo per array element; an
            // array of 3 entries gives size 3.
            adProductInfo.couponList = new ArrayList<>();
            JSONArray couponArray = jsonObject.optJSONArray(StringDecoder.decode(""));
            if (couponArray != null) {
                for (int i = 0; i < couponArray.length(); i++) {
                    CouponInfo couponInfo = new CouponInfo();
                    // optJSONObject returns null for an element that is not an object; that null
                    // goes straight to CouponInfo.parseJson, and the entry is still added to the
                    // list.
                    couponInfo.parseJson(couponArray.optJSONObject(i));
                    adProductInfo.couponList.add(couponInfo);
                }
            }
            adProductInfo.volume = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(adProductInfo.volume)) {
                adProductInfo.volume = "";
            }
            adProductInfo.rating = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(adProductInfo.rating)) {
                adProductInfo.rating = "";
            }
            // A fresh SpikeInfo is created even if the nested object is missing, so seckillInfo is
            // never null after a read and any earlier instance is dropped.
            adProductInfo.seckillInfo = new AdProductInfo.SpikeInfo();
            adProductInfo.seckillInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        }
    }

    private static JSONObject writeFields(AdProductInfo adProductInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Null and empty strings are skipped; for example, a price read from a JSON null becomes
        // "" and no price key is written.
        if (adProductInfo.icon != null && !adProductInfo.icon.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adProductInfo.icon);
        }
        if (adProductInfo.name != null && !adProductInfo.name.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adProductInfo.name);
        }
        if (adProductInfo.price != null && !adProductInfo.price.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adProductInfo.price);
        }
        if (adProductInfo.originPrice != null && !adProductInfo.originPrice.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adProductInfo.originPrice);
        }
        // Unlike the string fields, the coupon list is passed without a null or empty check, so
        // how a null or empty list is stored is left to JsonUtils.putValue.
        com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adProductInfo.couponList);
        if (adProductInfo.volume != null && !adProductInfo.volume.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adProductInfo.volume);
        }
        if (adProductInfo.rating != null && !adProductInfo.rating.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adProductInfo.rating);
        }
        com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adProductInfo.seckillInfo);
        return jsonObject;
    }
}
