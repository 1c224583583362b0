/*
 * Maps the single boolean xi of a reward model between that model and a JSONObject; the public
 * overrides cast the argument and delegate to the static a and b.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class bz implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((com.kwad.components.ad.reward.k.g.a) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((com.kwad.components.ad.reward.k.g.a) jsonModel, jsonObject);
    }

    private static void a(com.kwad.components.ad.reward.k.g.a params, JSONObject jsonObject) {
        if (jsonObject != null) {
            // optBoolean gives false when the key is missing or not a boolean.
            params.xi = jsonObject.optBoolean(StringDecoder.decode(""));
        }
    }

    private static JSONObject b(com.kwad.components.ad.reward.k.g.a params, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        // Only true is written, so false leaves no key and reads back as false.
        if (params.xi) {
            t.putValue(result, StringDecoder.decode(""), params.xi);
        }
        return result;
    }
}
