/*
 * Converts a reward verification result, consisting of one payload string, to and from JSON.
 * parseJson and toJson cast to RewardVerifyHandler.VerifyResult and delegate to readFields and
 * writeFields, so passing another model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.reward.extrareward.RewardVerifyHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardInfoJsonParser2 implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFields((RewardVerifyHandler.VerifyResult) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeFields((RewardVerifyHandler.VerifyResult) jsonmodel, jsonobject);
    }

    /**
     * With a non-null object the payload is always replaced, becoming "" for a missing key or JSON
     * null.
     */
    private static void readFields(RewardVerifyHandler.VerifyResult verifyresult, JSONObject jsonobject) {
        if (jsonobject != null) {
            verifyresult.payload = jsonobject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(verifyresult.payload)) {
                verifyresult.payload = "";
            }
        }
    }

    private static JSONObject writeFields(RewardVerifyHandler.VerifyResult verifyresult, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // An empty or null payload adds no key, and the given object, or a new one if null was
        // passed, is returned.
        if (!(verifyresult.payload == null || verifyresult.payload.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), verifyresult.payload);
        }
        return jsonobject;
    }
}
