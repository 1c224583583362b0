/*
 * Moves the x and y doubles and the width and height ints of com.kwad.sdk.core.webview.d.b.b
 * between the model and a JSONObject for d_2.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class bs implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.sdk.core.webview.d.b.b) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.sdk.core.webview.d.b.b) model, json);
    }

    private static void a(com.kwad.sdk.core.webview.d.b.b webViewRectInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optDouble without a fallback returns NaN, not 0, for a missing key.
        webViewRectInfo.x = json.optDouble(StringDecoder.decode(""));
        webViewRectInfo.y = json.optDouble(StringDecoder.decode(""));
        webViewRectInfo.width = json.optInt(StringDecoder.decode(""));
        webViewRectInfo.height = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.sdk.core.webview.d.b.b webViewRectInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        double x = webViewRectInfo.x;
        // A coordinate of exactly 0.0 is omitted, and reading that object back gives NaN for it,
        // since the key is absent.
        if (x != 0.0d) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), x);
        }
        double y = webViewRectInfo.y;
        if (y != 0.0d) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), y);
        }
        int width = webViewRectInfo.width;
        // Width and height skip 0, which optInt restores as 0 on read.
        if (width != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), width);
        }
        int height = webViewRectInfo.height;
        if (height != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), height);
        }
        return json;
    }
}
