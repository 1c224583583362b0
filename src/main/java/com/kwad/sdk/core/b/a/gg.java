/*
 * Reads and writes the shake switch and two live-display integers of a native ad's extra data as
 * JSON. a fills the fields with optBoolean and optInt, so absent keys become false or 0; b writes
 * only values that differ from those defaults.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class gg implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((NativeAdExtraDataImpl) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((NativeAdExtraDataImpl) jsonModel, jSONObject);
    }

    private static void a(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject jSONObject) {
        // A null source leaves every field as it was instead of resetting it.
        if (jSONObject == null) {
            return;
        }
        nativeAdExtraDataImpl.enableShake = jSONObject.optBoolean(StringDecoder.decode(""));
        nativeAdExtraDataImpl.showLiveStatus = jSONObject.optInt(StringDecoder.decode(""));
        nativeAdExtraDataImpl.showLiveStyle = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (nativeAdExtraDataImpl.enableShake) {
            t.putValue(jSONObject, StringDecoder.decode(""), nativeAdExtraDataImpl.enableShake);
        }
        int i = nativeAdExtraDataImpl.showLiveStatus;
        // Zero is skipped, while any other value, negative ones included, is written; e.g. a
        // showLiveStatus of 2 is stored and read back as 2.
        if (i != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), i);
        }
        int i2 = nativeAdExtraDataImpl.showLiveStyle;
        if (i2 != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), i2);
        }
        return jSONObject;
    }
}
