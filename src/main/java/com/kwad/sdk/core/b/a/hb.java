/*
 * Converts the model a_2 to and from a JSONObject. The model holds four text fields, a list of
 * strings and a list of nested models of the same kind. The public d_2 methods cast the b_2
 * argument and delegate to private static overloads. Reading builds both lists fresh on every
 * call. Writing emits the lists directly but skips empty text.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.a.a;
import com.kwad.sdk.ranger.a.a.a_2;
import com.kwad.sdk.utils.t;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class hb implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((a_2) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((a_2) jsonModel, jsonObject);
    }

    private static void a(a_2 model, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optString turns a JSON null into the text "null"; store an empty string instead
        model.aLk = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.aLk)) {
            model.aLk = "";
        }
        model.aLl = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.aLl)) {
            model.aLl = "";
        }
        model.aLm = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.aLm)) {
            model.aLm = "";
        }
        // The list is replaced by a new ArrayList before the key is looked up. This means aLn is
        // never null after reading, and entries from any earlier read are discarded.
        model.aLn = new ArrayList<>();
        JSONArray array = jsonObject.optJSONArray(StringDecoder.decode(""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Each entry is cast straight to String, so the array is expected to hold string
                // values.
                model.aLn.add((String) array.opt(i));
            }
        }
        model.fieldName = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.fieldName)) {
            model.fieldName = "";
        }
        model.className = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.className)) {
            model.className = "";
        }
        // Like aLn, aLo always starts as a new empty list, so a missing key yields an empty list
        // rather than the old contents.
        model.aLo = new ArrayList<>();
        JSONArray nestedArray = jsonObject.optJSONArray(StringDecoder.decode(""));
        if (nestedArray != null) {
            for (int j = 0; j < nestedArray.length(); j++) {
                // each nested entry is parsed into a new instance of the same model
                a item = new a_2();
                // optJSONObject returns null for an entry that is not a JSON object, and that null
                // is passed on to parseJson.
                item.parseJson(nestedArray.optJSONObject(j));
                ((List) model.aLo).add(item);
            }
        }
    }

    /**
     * Text fields follow the rule of skipping null and empty values. The two lists do not.
     */
    private static JSONObject b(a_2 model, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String text = model.aLk;
        if (!(text == null || text.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.aLk);
        }
        text = model.aLl;
        if (!(text == null || text.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.aLl);
        }
        text = model.aLm;
        if (!(text == null || text.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.aLm);
        }
        // The list is handed to t.putValue with no emptiness test, unlike the text fields around
        // it.
        t.putValue(jsonObject, StringDecoder.decode(""), model.aLn);
        String fieldName = model.fieldName;
        if (!(fieldName == null || fieldName.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.fieldName);
        }
        String className = model.className;
        if (!(className == null || className.equals(""))) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.className);
        }
        // The nested models are passed as a list, so how each one is turned into JSON is left to
        // t.putValue.
        t.putValue(jsonObject, StringDecoder.decode(""), model.aLo);
        return jsonObject;
    }
}
