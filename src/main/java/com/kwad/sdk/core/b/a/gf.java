/*
 * Maps one boolean field of model m to and from JSON; the public overrides cast b_2 to m, so any
 * other model type fails with ClassCastException.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.b.b.m;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class gf implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((m) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((m) jsonModel, jSONObject);
    }

    private static void a(m webViewState, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        webViewState.Zv = jSONObject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject b(m webViewState, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // False is left out of the output; a missing key reads back as false through optBoolean,
        // so the round trip still holds.
        if (webViewState.Zv) {
            t.putValue(jSONObject, StringDecoder.decode(""), webViewState.Zv);
        }
        return jSONObject;
    }
}
