/*
 * Carries one sensor reading, made of a type code, a timestamp and a list of float values,
 * serialized to JSON under keys produced by StringDecoder. toJson writes the type and timestamp
 * first, then afterToJson appends the value list. Parsing fills only the type and timestamp.
 */
package com.kwad.sdk.k.a;

import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.utils.t;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class e extends com.kwad.sdk.core.response.a.a implements b_2 {
    @Override
    public final void afterToJson(JSONObject json) {
        super.afterToJson(json);
        t.putValue(json, StringDecoder.decode(""), this.aKy);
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

    private void a(e sensorData, JSONObject json) {
        if (json == null) {
            return;
        }
        sensorData.sensorType = json.optInt(StringDecoder.decode(""));
        sensorData.timestamp = json.optLong(StringDecoder.decode(""));
        super.afterToJson(json);
    }

    private static JSONObject b(e sensorData, JSONObject json) {
        t.putValue(json, StringDecoder.decode(""), sensorData.sensorType);
        t.putValue(json, StringDecoder.decode(""), sensorData.timestamp);
        return json;
    }

    /**
     * The defaults of -1 for the type and 0 for the timestamp remain when parseJson gets null; a
     * missing key sets 0 through optInt and optLong.
     */
    public int sensorType = -1;

    public List<Float> aKy = new ArrayList<>();

    public long timestamp = 0;

}
