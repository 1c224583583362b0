/*
 * Maps a g-type web view model between the model and a JSONObject; the model has two strings, WA
 * and wZ, and two ints, actionType and Vb. a reads every field when the JSON is non-null, while b
 * writes only non-default values. The overrides cast the b_2 argument and delegate.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class ca implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((com.kwad.components.core.webview.b.b.g) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((com.kwad.components.core.webview.b.b.g) jsonModel, jsonObject);
    }

    private static void a(com.kwad.components.core.webview.b.b.g webViewActionInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            webViewActionInfo.WA = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(webViewActionInfo.WA)) {
                // optString yields "null" for a JSON null, so that text is reset to "".
                webViewActionInfo.WA = "";
            }
            webViewActionInfo.actionType = jsonObject.optInt(StringDecoder.decode(""));
            // Ints fall back to 0 when the key is missing or not numeric.
            webViewActionInfo.Vb = jsonObject.optInt(StringDecoder.decode(""));
            webViewActionInfo.wZ = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(webViewActionInfo.wZ)) {
                webViewActionInfo.wZ = "";
            }
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.b.b.g webViewActionInfo, JSONObject jsonObject) {
        // Zero ints and null or empty strings are left out, so the defaults that a uses for
        // missing keys restore them on a round trip.
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (webViewActionInfo.WA != null && !webViewActionInfo.WA.equals("")) {
            t.putValue(result, StringDecoder.decode(""), webViewActionInfo.WA);
        }
        if (webViewActionInfo.actionType != 0) {
            t.putValue(result, StringDecoder.decode(""), webViewActionInfo.actionType);
        }
        if (webViewActionInfo.Vb != 0) {
            t.putValue(result, StringDecoder.decode(""), webViewActionInfo.Vb);
        }
        if (webViewActionInfo.wZ != null && !webViewActionInfo.wZ.equals("")) {
            t.putValue(result, StringDecoder.decode(""), webViewActionInfo.wZ);
        }
        return result;
    }
}
