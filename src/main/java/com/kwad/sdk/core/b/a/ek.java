/*
 * Moves the long creativeId of a b model to and from JSON. Unlike the neighbouring converters, b
 * always writes the field, even when it is 0.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.jshandler.al.b;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class ek implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((b) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((b) jsonModel, jsonObject);
    }

    private static void a(b creativeId, JSONObject json) {
        b obj = creativeId;
        JSONObject json2 = json;
        if (json2 == null) {
            return;
        }
        // The fallback is parsed from the string fu.a returns, using the Long constructor. That
        // constructor throws NumberFormatException for a non-decimal string, and the argument is
        // evaluated even when the key exists.
        obj.creativeId = json2.optLong(com.zenvafen.ice.hbcd.fu.a(""), new Long(com.zenvafen.ice.hbcd.fu.a("")).longValue());
    }

    private static JSONObject b(b obj, JSONObject json) {
        b obj2 = obj;
        if (json == null) {
            json = new JSONObject();
        }
        t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.creativeId);
        return json;
    }
}
