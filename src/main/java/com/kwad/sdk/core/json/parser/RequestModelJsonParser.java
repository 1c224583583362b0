/*
 * Converts a RequestModel to and from a JSONObject, and every key comes from StringDecoder.decode
 * at call time. The JsonConverter entry points cast to RequestModel and forward to private static
 * overloads. parseFields fills the string, int, long and array fields with lenient opt getters.
 * toJson writes each field only when it differs from the default that parsing would produce,
 * except the array field, which is always passed to putValue.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.RequestModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RequestModelJsonParser implements JsonConverter {
    @Override
    public final void parseFields(JsonModel jsonModel, JSONObject obj) {
        // The cast picks the RequestModel overload instead of this method. A model of another type
        // throws ClassCastException, and a null model throws NullPointerException once a field is
        // touched.
        parseFields((RequestModel) jsonModel, obj);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        // Dispatch works the same way here, but a null model always fails, because toJson reads
        // its fields unconditionally.
        return toJson((RequestModel) jsonModel, json);
    }

    /**
     * A null json does nothing. Otherwise every field below is overwritten, so values set on the
     * model earlier are lost when the parsed object lacks their keys.
     */
    private static void parseFields(RequestModel model, JSONObject json) {
        if (json != null) {
            // A missing key gives "" rather than null.
            model.stringParam1 = json.optString(StringDecoder.decode(""));
            // optString returns the text "null" for a JSON null, and this check maps it back to
            // "". A string whose content is "null" is cleared as well.
            if (JSONObject.NULL.toString().equals(model.stringParam1)) {
                model.stringParam1 = "";
            }
            model.stringParam2 = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(model.stringParam2)) {
                model.stringParam2 = "";
            }
            model.stringParam3 = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(model.stringParam3)) {
                model.stringParam3 = "";
            }
            model.stringParam4 = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(model.stringParam4)) {
                model.stringParam4 = "";
            }
            model.stringParam5 = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(model.stringParam5)) {
                model.stringParam5 = "";
            }
            model.stringParam6 = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(model.stringParam6)) {
                model.stringParam6 = "";
            }
            model.stringParam7 = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(model.stringParam7)) {
                model.stringParam7 = "";
            }
            model.stringParam8 = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(model.stringParam8)) {
                model.stringParam8 = "";
            }
            // optInt gives 0 for a missing or non-numeric value and parses numeric strings, so "7"
            // becomes 7.
            model.intParam1 = json.optInt(StringDecoder.decode(""));
            model.intParam2 = json.optInt(StringDecoder.decode(""));
            model.stringParam9 = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(model.stringParam9)) {
                model.stringParam9 = "";
            }
            model.stringParam10 = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(model.stringParam10)) {
                model.stringParam10 = "";
            }
            // A fractional JSON number is truncated by optInt, so 3.9 is stored as 3.
            model.intParam3 = json.optInt(StringDecoder.decode(""));
            model.intParam4 = json.optInt(StringDecoder.decode(""));
            model.intParam5 = json.optInt(StringDecoder.decode(""));
            model.intParam6 = json.optInt(StringDecoder.decode(""));
            model.stringParam11 = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(model.stringParam11)) {
                model.stringParam11 = "";
            }
            model.stringParam12 = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(model.stringParam12)) {
                model.stringParam12 = "";
            }
            model.stringParam13 = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(model.stringParam13)) {
                model.stringParam13 = "";
            }
            model.intParam7 = json.optInt(StringDecoder.decode(""));
            model.stringParam14 = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(model.stringParam14)) {
                model.stringParam14 = "";
            }
            model.stringParam15 = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(model.stringParam15)) {
                model.stringParam15 = "";
            }
            model.stringParam16 = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(model.stringParam16)) {
                model.stringParam16 = "";
            }
            model.stringParam17 = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(model.stringParam17)) {
                model.stringParam17 = "";
            }
            // optJSONArray returns null when the key is missing or holds something other than an
            // array. Unlike the string fields, arrayParam can therefore be null after parsing.
            model.arrayParam = json.optJSONArray(StringDecoder.decode(""));
            model.stringParam18 = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(model.stringParam18)) {
                model.stringParam18 = "";
            }
            model.intParam8 = json.optInt(StringDecoder.decode(""));
            model.stringParam19 = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(model.stringParam19)) {
                model.stringParam19 = "";
            }
            model.stringParam20 = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(model.stringParam20)) {
                model.stringParam20 = "";
            }
            model.stringParam21 = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(model.stringParam21)) {
                model.stringParam21 = "";
            }
            // optLong gives 0 for a missing value. This field keeps the full 64-bit range, whereas
            // the int fields go through optInt.
            model.longParam = json.optLong(StringDecoder.decode(""));
            // The remaining string fields follow the same rules as stringParam1: a missing key or
            // a JSON null becomes "".
            model.stringParam22 = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(model.stringParam22)) {
                model.stringParam22 = "";
            }
            model.stringParam23 = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(model.stringParam23)) {
                model.stringParam23 = "";
            }
        }
    }

    /**
     * Fields are written into the given json, or into a new one when it is null. Existing keys
     * that no field below sets are left as they were.
     */
    private static JSONObject toJson(RequestModel model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Strings are written only when non-null and non-empty, so both null and "" leave the key
        // absent, and parsing reads it back as "".
        if (model.stringParam1 != null && !model.stringParam1.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.stringParam1);
        }
        if (model.stringParam2 != null && !model.stringParam2.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.stringParam2);
        }
        if (model.stringParam3 != null && !model.stringParam3.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.stringParam3);
        }
        if (model.stringParam4 != null && !model.stringParam4.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.stringParam4);
        }
        if (model.stringParam5 != null && !model.stringParam5.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.stringParam5);
        }
        if (model.stringParam6 != null && !model.stringParam6.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.stringParam6);
        }
        if (model.stringParam7 != null && !model.stringParam7.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.stringParam7);
        }
        if (model.stringParam8 != null && !model.stringParam8.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.stringParam8);
        }
        // Ints are written only when non-zero. A 0 is left out and optInt restores it as 0, so the
        // round trip keeps the value.
        if (model.intParam1 != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.intParam1);
        }
        if (model.intParam2 != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.intParam2);
        }
        if (model.stringParam9 != null && !model.stringParam9.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.stringParam9);
        }
        if (model.stringParam10 != null && !model.stringParam10.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.stringParam10);
        }
        if (model.intParam3 != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.intParam3);
        }
        if (model.intParam4 != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.intParam4);
        }
        if (model.intParam5 != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.intParam5);
        }
        if (model.intParam6 != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.intParam6);
        }
        if (model.stringParam11 != null && !model.stringParam11.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.stringParam11);
        }
        if (model.stringParam12 != null && !model.stringParam12.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.stringParam12);
        }
        if (model.stringParam13 != null && !model.stringParam13.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.stringParam13);
        }
        if (model.intParam7 != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.intParam7);
        }
        if (model.stringParam14 != null && !model.stringParam14.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.stringParam14);
        }
        if (model.stringParam15 != null && !model.stringParam15.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.stringParam15);
        }
        if (model.stringParam16 != null && !model.stringParam16.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.stringParam16);
        }
        if (model.stringParam17 != null && !model.stringParam17.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.stringParam17);
        }
        // This is the only write in the method without a guard: arrayParam goes to putValue
        // whether or not it is null or empty. What json then holds for that key depends on
        // JsonUtils.putValue.
        JsonUtils.putValue(json, StringDecoder.decode(""), model.arrayParam);
        if (model.stringParam18 != null && !model.stringParam18.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.stringParam18);
        }
        if (model.intParam8 != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.intParam8);
        }
        if (model.stringParam19 != null && !model.stringParam19.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.stringParam19);
        }
        if (model.stringParam20 != null && !model.stringParam20.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.stringParam20);
        }
        if (model.stringParam21 != null && !model.stringParam21.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.stringParam21);
        }
        // The long field follows the same non-zero rule: a longParam of 0 writes nothing and
        // parses back as 0.
        if (model.longParam != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.longParam);
        }
        if (model.stringParam22 != null && !model.stringParam22.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.stringParam22);
        }
        if (model.stringParam23 != null && !model.stringParam23.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.stringParam23);
        }
        // The result is never null, and it is the caller's own object whenever one was passed in.
        return json;
    }
}
