/*
 * Maps a com.kwad.sdk.crash.online.monitor.block.c object to and from JSON for d_2, covering two
 * strings and two booleans. Reading turns the literal text "null" into an empty string. Writing
 * omits empty strings and false booleans, which are exactly what a read of a missing key produces.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class bo implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.sdk.crash.online.monitor.block.c) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.sdk.crash.online.monitor.block.c) model, json);
    }

    private static void a(com.kwad.sdk.crash.online.monitor.block.c blockInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        blockInfo.aEK = json.optString(StringDecoder.decode(""));
        // optString yields the text "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(blockInfo.aEK)) {
            blockInfo.aEK = "";
        }
        blockInfo.errorMsg = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(blockInfo.errorMsg)) {
            blockInfo.errorMsg = "";
        }
        // optBoolean gives false for a missing key, and the writer below only emits these fields
        // when they are true.
        blockInfo.aEL = json.optBoolean(StringDecoder.decode(""));
        blockInfo.aEM = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.sdk.crash.online.monitor.block.c blockInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Both a null and an empty aEK are left out, so either one reads back as an empty string.
        if (blockInfo.aEK != null && !blockInfo.aEK.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), blockInfo.aEK);
        }
        String errorMsg = blockInfo.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), blockInfo.errorMsg);
        }
        if (blockInfo.aEL) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), blockInfo.aEL);
        }
        if (blockInfo.aEM) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), blockInfo.aEM);
        }
        return json;
    }
}
