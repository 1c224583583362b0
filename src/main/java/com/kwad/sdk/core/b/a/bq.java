/*
 * Serializes the single height int of com.kwad.components.core.webview.b.b.e for d_2, using the
 * same decoded key in both directions.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class bq implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.core.webview.b.b.e) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.webview.b.b.e) model, json);
    }

    private static void a(com.kwad.components.core.webview.b.b.e webViewSizeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric height yields 0.
        webViewSizeInfo.height = json.optInt(StringDecoder.decode("CwoESQsc"));
    }

    private static JSONObject b(com.kwad.components.core.webview.b.b.e webViewSizeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int height = webViewSizeInfo.height;
        // A height of 0 is omitted, and a later read turns it back into 0.
        if (height != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("CwoESQsc"), height);
        }
        return json;
    }
}
