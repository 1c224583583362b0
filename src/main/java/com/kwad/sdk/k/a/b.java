/*
 * Holds three integer settings that are read from and written to JSON under keys produced by
 * StringDecoder. A static accessor yields an instance only when a service flag allows it.
 * parseJson fills the fields and then runs the base-class hook, while toJson writes the same three
 * fields into a fresh object.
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

public final class b extends com.kwad.sdk.core.response.a.a implements b_2 {
    /**
     * Returns null whenever the h service's xW() is false; otherwise the instance comes from
     * ay.Iu(), so callers must handle null.
     */
    public static synchronized b Iu() {
        return !ServiceProvider.get(h.class).xW() ? null : ay.Iu();
    }

    private static void a(b sensorConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing key leaves -1 in the field, so -1 marks an absent value rather than zero.
        sensorConfig.aKo = json.optInt(StringDecoder.decode(""), -1);
        sensorConfig.aKp = json.optInt(StringDecoder.decode(""), -1);
        sensorConfig.aKq = json.optInt(StringDecoder.decode(""), -1);
    }

    private static JSONObject b(b sensorConfig, JSONObject json) {
        t.putValue(json, StringDecoder.decode(""), sensorConfig.aKo);
        t.putValue(json, StringDecoder.decode(""), sensorConfig.aKp);
        t.putValue(json, StringDecoder.decode(""), sensorConfig.aKq);
        return json;
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        a(this, json);
        super.afterParseJson(json);
    }

    @Override
    public final JSONObject toJson() {
        return b(this, new JSONObject());
    }

    public int aKo;

    public int aKp;

    public int aKq;

    public b(int intervalMs, int maxCount, int minCount) {
        this.aKo = intervalMs;
        this.aKp = maxCount;
        this.aKq = minCount;
    }
}
