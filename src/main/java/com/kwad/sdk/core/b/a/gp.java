/*
 * Serializes model d: two string fields, axK and axL, and two integer fields, axM and axN. Strings
 * that are missing or JSON null read back as "", missing integers read back as 0, and b writes
 * each field only when it is non-empty or non-zero.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.request.model.d;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class gp implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((d) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((d) jsonModel, jSONObject);
    }

    private static void a(d requestModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        requestModel.axK = jSONObject.optString(StringDecoder.decode(""));
        // A JSON null arrives from optString as the text of JSONObject.NULL and is cleared to ""
        // here, the same as a missing key.
        if (JSONObject.NULL.toString().equals(requestModel.axK)) {
            requestModel.axK = "";
        }
        requestModel.axL = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestModel.axL)) {
            requestModel.axL = "";
        }
        requestModel.axM = jSONObject.optInt(StringDecoder.decode(""));
        requestModel.axN = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(d requestModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = requestModel.axK;
        if (str != null && !str.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), requestModel.axK);
        }
        String str2 = requestModel.axL;
        if (str2 != null && !str2.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), requestModel.axL);
        }
        int i = requestModel.axM;
        // Zero integers are skipped; e.g. axM of 0 and axN of 7 produce only the axN key, and
        // reading that back restores both values.
        if (i != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), i);
        }
        int i2 = requestModel.axN;
        if (i2 != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), i2);
        }
        return jSONObject;
    }
}
