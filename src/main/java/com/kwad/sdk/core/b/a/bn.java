/*
 * Copies a BlockEvent to and from a JSONObject for the d_2 interface, with the public methods
 * casting the b_2 model and delegating to private helpers. Reading fills two plain longs, two
 * longs with parsed fallbacks, two strings and a list of BlockEvent.a samples. Writing drops zero
 * plain longs and null or empty strings, so those absent keys read back as 0 or an empty string.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class bn implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((BlockEvent) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((BlockEvent) model, json);
    }

    private static void a(BlockEvent blockEvent, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong without a fallback yields 0 for a missing key, the same value the writer treats
        // as absent.
        blockEvent.blockDuration = json.optLong(StringDecoder.decode(""));
        blockEvent.blockTimeThreshold = json.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
        blockEvent.blockLoopInterval = json.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
        blockEvent.calcBlockOverhead = json.optLong(StringDecoder.decode(""));
        blockEvent.currentActivity = json.optString(StringDecoder.decode(""));
        // optString yields the text "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(blockEvent.currentActivity)) {
            blockEvent.currentActivity = "";
        }
        blockEvent.processName = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(blockEvent.processName)) {
            blockEvent.processName = "";
        }
        // A fresh list is built on every read, so a missing array leaves it empty rather than
        // null.
        blockEvent.stackTraceSample = new ArrayList();
        JSONArray array = json.optJSONArray(StringDecoder.decode(""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                BlockEvent.a stackTraceSample = new BlockEvent.a();
                // Each sample parses its own object; optJSONObject returns null for an entry that
                // is not an object.
                stackTraceSample.parseJson(array.optJSONObject(i));
                blockEvent.stackTraceSample.add(stackTraceSample);
            }
        }
    }

    private static JSONObject b(BlockEvent blockEvent, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long blockDuration = blockEvent.blockDuration;
        // Zero is skipped: a duration of 0 writes nothing and reads back as 0 through optLong.
        if (blockDuration != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), blockDuration);
        }
        // Written unconditionally, so a value of 0 still appears in the output and takes
        // precedence over the parsed fallback on the next read.
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), blockEvent.blockTimeThreshold);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), blockEvent.blockLoopInterval);
        long calcBlockOverhead = blockEvent.calcBlockOverhead;
        if (calcBlockOverhead != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), calcBlockOverhead);
        }
        String currentActivity = blockEvent.currentActivity;
        // A null or empty name is left out; reading the missing key then yields an empty string,
        // so null does not survive the round trip.
        if (currentActivity != null && !currentActivity.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), blockEvent.currentActivity);
        }
        String processName = blockEvent.processName;
        if (processName != null && !processName.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), blockEvent.processName);
        }
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), blockEvent.stackTraceSample);
        return json;
    }
}
