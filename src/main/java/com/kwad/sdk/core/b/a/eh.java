/*
 * Reads and writes the single string field data of an a model. On write it is emitted only when it
 * is neither null nor empty, and on read a missing key gives an empty string.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.jshandler.i.a;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class eh implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((a) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((a) jsonModel, jsonObject);
    }

    private static void a(a obj, JSONObject json) {
        JSONObject json2 = json;
        if (json2 == null) {
            return;
        }
        obj.data = json2.optString(com.zenvafen.ice.hbcd.fu.a(""));
        // A value whose text equals JSONObject.NULL's text is stored as an empty string instead,
        // so the next call to b leaves the key out rather than writing that text.
        if (JSONObject.NULL.toString().equals(obj.data)) {
            obj.data = "";
        }
    }

    private static JSONObject b(a obj, JSONObject json) {
        a obj2 = obj;
        if (json == null) {
            json = new JSONObject();
        }
        if (!(obj2.data == null || obj2.data.equals(""))) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.data);
        }
        return json;
    }
}
