/*
 * Maps the two string fields aKO and aKP of a d.a model to and from a JSONObject. The public
 * overrides cast the b_2 argument and delegate to the static a, which reads, and b, which writes.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class c implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((com.kwad.sdk.ranger.d.a) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((com.kwad.sdk.ranger.d.a) jsonModel, jsonObject);
    }

    private static void a(com.kwad.sdk.ranger.d.a rangerInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            rangerInfo.aKO = jsonObject.optString(StringDecoder.decode(""));
            // optString returns a JSON null as the text "null", which is stored as "" instead.
            if (JSONObject.NULL.toString().equals(rangerInfo.aKO)) {
                rangerInfo.aKO = "";
            }
            rangerInfo.aKP = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(rangerInfo.aKP)) {
                rangerInfo.aKP = "";
            }
        }
    }

    /**
     * Fills the given object, or a new one when it is null, and adds only strings that are neither
     * null nor empty.
     */
    private static JSONObject b(com.kwad.sdk.ranger.d.a rangerInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (rangerInfo.aKO != null && !rangerInfo.aKO.equals("")) {
            t.putValue(result, StringDecoder.decode(""), rangerInfo.aKO);
        }
        if (rangerInfo.aKP != null && !rangerInfo.aKP.equals("")) {
            t.putValue(result, StringDecoder.decode(""), rangerInfo.aKP);
        }
        return result;
    }
}
