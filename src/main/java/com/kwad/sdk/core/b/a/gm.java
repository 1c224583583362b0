/*
 * Converts the neo scan aggregation scene settings, four booleans and two integers, to and from
 * JSON. a reads each with optBoolean or optInt, defaulting to false or 0, and b writes a field
 * only when it is true or non-zero.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class gm implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) jsonModel, jSONObject);
    }

    private static void a(AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo, JSONObject jSONObject) {
        // A null source returns early and leaves all six fields untouched rather than reset.
        if (jSONObject == null) {
            return;
        }
        neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger = jSONObject.optBoolean(StringDecoder.decode(""));
        // The integer reads truncate a fractional number; e.g. 3.7 becomes 3 through optInt.
        neoScanAggregationSceneInfo.neoCountDownTime = jSONObject.optInt(StringDecoder.decode(""));
        neoScanAggregationSceneInfo.noActionStopCountDown = jSONObject.optBoolean(StringDecoder.decode(""));
        neoScanAggregationSceneInfo.noActionTime = jSONObject.optInt(StringDecoder.decode(""));
        neoScanAggregationSceneInfo.guidSwipezShowMore = jSONObject.optBoolean(StringDecoder.decode(""));
        neoScanAggregationSceneInfo.mute = jSONObject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject b(AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger) {
            t.putValue(jSONObject, StringDecoder.decode(""), neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger);
        }
        int i = neoScanAggregationSceneInfo.neoCountDownTime;
        // Non-zero times are written whatever their sign; e.g. a countdown of 5 adds the key with
        // 5, while 0 is omitted and reads back as 0 anyway.
        if (i != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), i);
        }
        if (neoScanAggregationSceneInfo.noActionStopCountDown) {
            t.putValue(jSONObject, StringDecoder.decode(""), neoScanAggregationSceneInfo.noActionStopCountDown);
        }
        int i2 = neoScanAggregationSceneInfo.noActionTime;
        if (i2 != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), i2);
        }
        if (neoScanAggregationSceneInfo.guidSwipezShowMore) {
            t.putValue(jSONObject, StringDecoder.decode(""), neoScanAggregationSceneInfo.guidSwipezShowMore);
        }
        // Like the other booleans, mute is written only when true, so a default scene serializes
        // to an empty object when none was passed in.
        if (neoScanAggregationSceneInfo.mute) {
            t.putValue(jSONObject, StringDecoder.decode(""), neoScanAggregationSceneInfo.mute);
        }
        return jSONObject;
    }
}
