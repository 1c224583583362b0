/*
 * Maps the one shake flag of a native ad style control to and from JSON, casting the generic b_2
 * model in both public overrides.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class gk implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((StatusInfo.NativeAdStyleControl) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((StatusInfo.NativeAdStyleControl) jsonModel, jSONObject);
    }

    private static void a(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean yields false when the key is missing or unreadable as a boolean, so such
        // input clears the flag.
        nativeAdStyleControl.enableShake = jSONObject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject b(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only true is written; false stays off the output and is restored by the default on
        // reading.
        if (nativeAdStyleControl.enableShake) {
            t.putValue(jSONObject, StringDecoder.decode(""), nativeAdStyleControl.enableShake);
        }
        return jSONObject;
    }
}
