/*
 * Converts the model o to and from a JSONObject through its single integer field Zx. The public
 * d_2 methods cast the b_2 argument and delegate to private static overloads.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.b.b.o;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class gy implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((o) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((o) jsonModel, jsonObject);
    }

    private static void a(o model, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric value.
        model.Zx = jsonObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(o model, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Leaving out 0 is harmless, because reading the result back through optInt returns 0
        // again.
        if (model.Zx != 0) {
            t.putValue(jsonObject, StringDecoder.decode(""), model.Zx);
        }
        return jsonObject;
    }
}
