/*
 * Converts the rewardTime int of an i model to and from JSON. A null input leaves the model
 * unchanged. A rewardTime of 0 is left out on write and reads back as 0, because optInt defaults
 * to 0.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.b.b.i;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class ei implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((i) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((i) jsonModel, jsonObject);
    }

    private static void a(i obj, JSONObject json) {
        JSONObject json2 = json;
        if (json2 == null) {
            return;
        }
        obj.rewardTime = json2.optInt(com.zenvafen.ice.hbcd.fu.a(""));
    }

    private static JSONObject b(i obj, JSONObject json) {
        i obj2 = obj;
        if (json == null) {
            json = new JSONObject();
        }
        if (obj2.rewardTime != 0) {
            t.putValue(json, com.zenvafen.ice.hbcd.fu.a(""), obj2.rewardTime);
        }
        return json;
    }
}
