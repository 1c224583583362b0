/*
 * Copies one integer status field between model a and JSON; b writes it only when non-zero, and a
 * reads it with optInt, so an absent key becomes 0.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class gn implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((com.kwad.components.ad.reward.k.o.a) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((com.kwad.components.ad.reward.k.o.a) jsonModel, jSONObject);
    }

    private static void a(com.kwad.components.ad.reward.k.o.a params, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        params.status = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.components.ad.reward.k.o.a params, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = params.status;
        // A status of 0 is dropped from the output; e.g. -1 or 3 is written and read back
        // unchanged.
        if (i != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), i);
        }
        return jSONObject;
    }
}
