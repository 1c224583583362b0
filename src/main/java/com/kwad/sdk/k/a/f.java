/*
 * Holds two integer settings serialized to JSON under keys produced by StringDecoder, with a
 * static accessor gated by a service flag. Both fields start at -1 and parsing falls back to -1
 * for missing keys, so -1 consistently means unset.
 */
package com.kwad.sdk.k.a;

import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.a.h;
import com.kwad.sdk.utils.ay;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class f extends com.kwad.sdk.core.response.a.a implements b_2 {
    /**
     * Yields null while the h service's xU() is false; otherwise it returns what ay.Iv() supplies.
     */
    public static synchronized f Iv() {
        return !ServiceProvider.get(h.class).xU() ? null : ay.Iv();
    }

    private void a(f sensorSettings, JSONObject json) {
        if (json == null) {
            return;
        }
        sensorSettings.aKz = json.optInt(StringDecoder.decode(""), -1);
        sensorSettings.aKA = json.optInt(StringDecoder.decode(""), -1);
        super.afterToJson(json);
    }

    private static JSONObject b(f sensorSettings, JSONObject json) {
        t.putValue(json, StringDecoder.decode(""), sensorSettings.aKz);
        t.putValue(json, StringDecoder.decode(""), sensorSettings.aKA);
        return json;
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        a(this, json);
        afterParseJson(json);
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = b(this, new JSONObject());
        afterToJson(json);
        return json;
    }

    public int aKz = -1;

    public int aKA = -1;
}
