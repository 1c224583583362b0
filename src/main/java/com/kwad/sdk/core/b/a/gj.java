/*
 * Serializes the shake settings of a native ad: an integer acceleration and an enable flag.
 * Reading uses optInt and optBoolean, so a missing or unconvertible value yields 0 or false;
 * writing skips exactly those values.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class gj implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((AdInfo.NativeAdShakeInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((AdInfo.NativeAdShakeInfo) jsonModel, jSONObject);
    }

    private static void a(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        nativeAdShakeInfo.acceleration = jSONObject.optInt(StringDecoder.decode(""));
        nativeAdShakeInfo.enableShake = jSONObject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject b(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = nativeAdShakeInfo.acceleration;
        // An acceleration of 0 is omitted; e.g. 15 is written and returns as 15, and 0 also
        // returns as 0 because the absent key defaults to it.
        if (i != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), i);
        }
        if (nativeAdShakeInfo.enableShake) {
            t.putValue(jSONObject, StringDecoder.decode(""), nativeAdShakeInfo.enableShake);
        }
        return jSONObject;
    }
}
