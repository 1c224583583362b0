/*
 * Converts a k model, whose llsid and creativeId are longs, score and auK ints and source a
 * string, to and from a JSONObject; the d_2 entry points cast the b_2 argument to k and delegate.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.report.k;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class bw implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((k) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((k) model, json);
    }

    private static void a(k scoreData, JSONObject json) {
        if (json == null) {
            return;
        }
        scoreData.llsid = json.optLong(StringDecoder.decode(""));
        scoreData.creativeId = json.optLong(StringDecoder.decode(""));
        scoreData.score = json.optInt(StringDecoder.decode(""));
        scoreData.auK = json.optInt(StringDecoder.decode(""));
        scoreData.source = json.optString(StringDecoder.decode(""));
        // A JSON null read through optString comes back as the text "null", so it is stored as an
        // empty string, matching a missing key.
        if (JSONObject.NULL.toString().equals(scoreData.source)) {
            scoreData.source = "";
        }
    }

    private static JSONObject b(k scoreData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only non-zero numbers and a non-empty source are written: score=0 with source="" yields
        // no keys for those two, and reading back restores 0 and "" anyway.
        if (scoreData.llsid != 0) {
            t.putValue(json, StringDecoder.decode(""), scoreData.llsid);
        }
        if (scoreData.creativeId != 0) {
            t.putValue(json, StringDecoder.decode(""), scoreData.creativeId);
        }
        if (scoreData.score != 0) {
            t.putValue(json, StringDecoder.decode(""), scoreData.score);
        }
        if (scoreData.auK != 0) {
            t.putValue(json, StringDecoder.decode(""), scoreData.auK);
        }
        if (scoreData.source != null && !scoreData.source.equals("")) {
            t.putValue(json, StringDecoder.decode(""), scoreData.source);
        }
        return json;
    }
}
