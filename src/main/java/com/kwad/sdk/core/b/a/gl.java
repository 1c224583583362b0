/*
 * Reads and writes the three string parameters of a close action (type, extra and token) as JSON.
 * a turns every absent or null value into an empty string, and b writes only non-empty strings, so
 * empty and missing are treated alike in both directions.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.reward.jshandler.CloseActionHandler;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class gl implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((CloseActionHandler.Params) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((CloseActionHandler.Params) jsonModel, jSONObject);
    }

    private static void a(CloseActionHandler.Params params, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        params.type = jSONObject.optString(StringDecoder.decode(""));
        // optString renders a JSON null as the text of JSONObject.NULL, so this check maps it to
        // ""; a string value with that same text is emptied too.
        if (JSONObject.NULL.toString().equals(params.type)) {
            params.type = "";
        }
        params.extra = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(params.extra)) {
            params.extra = "";
        }
        params.token = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(params.token)) {
            params.token = "";
        }
    }

    private static JSONObject b(CloseActionHandler.Params params, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = params.type;
        // Null and "" are both skipped; e.g. a token of "abc" is written, while an empty token
        // leaves the key out.
        if (str != null && !str.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), params.type);
        }
        String str2 = params.extra;
        if (str2 != null && !str2.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), params.extra);
        }
        String str3 = params.token;
        if (str3 != null && !str3.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), params.token);
        }
        return jSONObject;
    }
}
