/*
 * Copies the three int fields Vh, Vi and LA of a b model to and from a JSONObject. Reading through
 * a overwrites each field, and a missing key gives 0. Writing through b adds a key only for a
 * field that is not 0, so a zero field comes back as 0 after a round trip.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.jshandler.g.b;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class eg implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((b) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((b) jsonModel, jsonObject);
    }

    /**
     * A null json returns at once and leaves obj unchanged. Otherwise all three fields are
     * replaced, so no earlier value survives a parse.
     */
    private static void a(b obj, JSONObject json) {
        JSONObject json2 = json;
        if (json2 == null) {
            return;
        }
        obj.Vh = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
        obj.Vi = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
        obj.LA = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
    }

    private static JSONObject b(b obj, JSONObject json) {
        b obj2 = obj;
        if (json == null) {
            json = new JSONObject();
        }
        if (obj2.Vh != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.Vh);
        }
        if (obj2.Vi != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.Vi);
        }
        if (obj2.LA != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.LA);
        }
        return json;
    }
}
