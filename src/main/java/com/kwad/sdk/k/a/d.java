/*
 * Records seven tri-state integer flags and serializes them to and from JSON under keys produced
 * by StringDecoder. Each flag is 0 until set, then 1 for true or 2 for false through bH, so 0
 * tells "never reported" apart from "off". The constructor fills one flag from a secure system
 * setting and the public setters fill the rest. toJson writes every field before running the
 * afterToJson hook.
 */
package com.kwad.sdk.k.a;

import android.content.Context;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class d extends com.kwad.sdk.core.response.a.a implements b_2 {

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

    private void a(d sensorSwitchInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt without a default yields 0 for a missing key, which reads back as never set
        // rather than as false.
        sensorSwitchInfo.aKr = json.optInt(StringDecoder.decode(""));
        sensorSwitchInfo.aKs = json.optInt(StringDecoder.decode(""));
        sensorSwitchInfo.aKt = json.optInt(StringDecoder.decode(""));
        sensorSwitchInfo.aKu = json.optInt(StringDecoder.decode(""));
        sensorSwitchInfo.aKv = json.optInt(StringDecoder.decode(""));
        sensorSwitchInfo.aKw = json.optInt(StringDecoder.decode(""));
        sensorSwitchInfo.aKx = json.optInt(StringDecoder.decode(""));
        super.afterParseJson(json);
    }

    private static JSONObject b(d sensorSwitchInfo, JSONObject json) {
        t.putValue(json, StringDecoder.decode(""), sensorSwitchInfo.aKr);
        t.putValue(json, StringDecoder.decode(""), sensorSwitchInfo.aKs);
        t.putValue(json, StringDecoder.decode(""), sensorSwitchInfo.aKt);
        t.putValue(json, StringDecoder.decode(""), sensorSwitchInfo.aKu);
        t.putValue(json, StringDecoder.decode(""), sensorSwitchInfo.aKv);
        t.putValue(json, StringDecoder.decode(""), sensorSwitchInfo.aKw);
        t.putValue(json, StringDecoder.decode(""), sensorSwitchInfo.aKx);
        return json;
    }

    public int aKr = 0;

    public int aKs = 0;

    public int aKt = 0;

    public int aKu = 0;

    public int aKv = 0;

    public int aKw = 0;

    public int aKx = 0;

    /**
     * With a null context aKv stays 0. Otherwise the setting is mapped through bE, using the 0
     * default when the setting is absent: a stored value of 3 gives 1, and 0 gives 2.
     */
    public d(Context context) {
        if (context != null) {
            bE(Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(""), 0) > 0);
        }
    }

    // 1 when enabled, 2 otherwise
    private static int bH(boolean enabled) {
        return enabled ? 1 : 2;
    }

    private void bE(boolean enabled) {
        this.aKv = bH(enabled);
    }

    public final void bB(boolean enabled) {
        this.aKr = bH(enabled);
    }

    public final void bC(boolean enabled) {
        this.aKs = bH(enabled);
    }

    public final void bD(boolean enabled) {
        this.aKt = bH(enabled);
    }

    public final void bF(boolean enabled) {
        this.aKw = bH(enabled);
    }

    public final void bG(boolean enabled) {
        this.aKx = bH(enabled);
    }
}
