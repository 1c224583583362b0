package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.reward.jshandler.a_2;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class gl implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((a_2.a) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((a_2.a) jsonModel, jSONObject);
    }

    private static void a(a_2.a params, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        params.wZ = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(params.wZ)) {
            params.wZ = "";
        }
        params.xa = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(params.xa)) {
            params.xa = "";
        }
        params.xb = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(params.xb)) {
            params.xb = "";
        }
    }

    private static JSONObject b(a_2.a params, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = params.wZ;
        if (str != null && !str.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), params.wZ);
        }
        String str2 = params.xa;
        if (str2 != null && !str2.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), params.xa);
        }
        String str3 = params.xb;
        if (str3 != null && !str3.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), params.xb);
        }
        return jSONObject;
    }
}
