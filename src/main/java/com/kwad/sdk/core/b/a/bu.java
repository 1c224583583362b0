/*
 * Reads and writes the two int fields of a q.a model to and from a JSONObject; the d_2 entry
 * points cast their b_2 argument to q.a and delegate.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.report.q;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class bu implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((q.a) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((q.a) model, json);
    }

    private static void a(q.a extra, JSONObject json) {
        // A null json leaves both fields as they were.
        if (json == null) {
            return;
        }
        extra.avX = json.optInt(StringDecoder.decode(""));
        extra.avY = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(q.a extra, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero fields are skipped, so avX=7, avY=0 writes one key; reading it back gives avY=0
        // from optInt's default.
        if (extra.avX != 0) {
            t.putValue(json, StringDecoder.decode(""), extra.avX);
        }
        if (extra.avY != 0) {
            t.putValue(json, StringDecoder.decode(""), extra.avY);
        }
        return json;
    }
}
