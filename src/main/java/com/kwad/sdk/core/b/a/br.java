/*
 * Converts AdInfo.CallBackStrategyInfo to and from JSON for d_2. It covers two millisecond ints,
 * whose reads fall back to values parsed from decoded text, and two boolean switches.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

public final class br implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdInfo.CallBackStrategyInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdInfo.CallBackStrategyInfo) model, json);
    }

    private static void a(AdInfo.CallBackStrategyInfo callBackStrategyInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // When the key is missing the fallback applies; new Integer throws NumberFormatException
        // if the decoded text is not a decimal integer.
        callBackStrategyInfo.impressionCheckMs = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        callBackStrategyInfo.callBackAdvanceMs = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        callBackStrategyInfo.serverCheckSwitch = json.optBoolean(StringDecoder.decode(""));
        callBackStrategyInfo.rewardAdvanceSwitch = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject b(AdInfo.CallBackStrategyInfo callBackStrategyInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Both ints are written even when they are 0, so a stored 0 reads back as 0 rather than as
        // the parsed fallback.
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), callBackStrategyInfo.impressionCheckMs);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), callBackStrategyInfo.callBackAdvanceMs);
        boolean serverCheckSwitch = callBackStrategyInfo.serverCheckSwitch;
        // A switch is written only when true; false is omitted, and optBoolean reads it back as
        // false.
        if (serverCheckSwitch) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), serverCheckSwitch);
        }
        boolean rewardAdvanceSwitch = callBackStrategyInfo.rewardAdvanceSwitch;
        if (rewardAdvanceSwitch) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardAdvanceSwitch);
        }
        return json;
    }
}
