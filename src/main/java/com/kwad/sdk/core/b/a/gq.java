/*
 * Converts model i to and from JSON: four string fields (url, host, asO, asQ) and two integers
 * (httpCode, asP). a normalises absent or null strings to "" and absent integers to 0, and b
 * writes only non-empty strings and non-zero integers, so a model whose fields are all at those
 * defaults yields no keys.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class gq implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((com.kwad.sdk.core.network.i) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((com.kwad.sdk.core.network.i) jsonModel, jSONObject);
    }

    private static void a(com.kwad.sdk.core.network.i networkResult, JSONObject jSONObject) {
        // With no source object the model keeps its current values; nothing is cleared.
        if (jSONObject == null) {
            return;
        }
        networkResult.url = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(networkResult.url)) {
            networkResult.url = "";
        }
        networkResult.host = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(networkResult.host)) {
            networkResult.host = "";
        }
        // A missing or non-numeric httpCode becomes 0, which b then leaves out of the output.
        networkResult.httpCode = jSONObject.optInt(StringDecoder.decode(""));
        networkResult.asO = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(networkResult.asO)) {
            networkResult.asO = "";
        }
        networkResult.asP = jSONObject.optInt(StringDecoder.decode(""));
        networkResult.asQ = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(networkResult.asQ)) {
            networkResult.asQ = "";
        }
    }

    private static JSONObject b(com.kwad.sdk.core.network.i networkResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = networkResult.url;
        if (str != null && !str.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), networkResult.url);
        }
        String str2 = networkResult.host;
        if (str2 != null && !str2.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), networkResult.host);
        }
        int i = networkResult.httpCode;
        // A code such as 404 is written, while 0 is skipped and restored by optInt's default on
        // reading.
        if (i != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), i);
        }
        String str3 = networkResult.asO;
        if (str3 != null && !str3.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), networkResult.asO);
        }
        int i2 = networkResult.asP;
        if (i2 != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), i2);
        }
        // Each string check tests for null before comparing to "", so a null asQ never reaches
        // equals and is simply left out.
        String str4 = networkResult.asQ;
        if (str4 != null && !str4.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), networkResult.asQ);
        }
        return jSONObject;
    }
}
