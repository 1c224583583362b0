/*
 * Copies one integer field, Zp, of a web view model between the model and a JSONObject: a reads it
 * and b writes it. Both public methods cast the b_2 argument to that model type, so any other type
 * throws ClassCastException.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class bx implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((com.kwad.components.core.webview.b.b.f) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((com.kwad.components.core.webview.b.b.f) jsonModel, jsonObject);
    }

    private static void a(com.kwad.components.core.webview.b.b.f webViewPayload, JSONObject jsonObject) {
        if (jsonObject != null) {
            // optInt yields 0 when the key is absent or not numeric, so Zp becomes 0 in that case.
            webViewPayload.Zp = jsonObject.optInt(StringDecoder.decode(""));
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.b.b.f webViewPayload, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (webViewPayload.Zp != 0) {
            t.putValue(result, StringDecoder.decode(""), webViewPayload.Zp);
        }
        return result;
    }
}
