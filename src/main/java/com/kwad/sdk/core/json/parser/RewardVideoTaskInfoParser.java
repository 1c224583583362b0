/*
 * Reads and writes an AdMatrixInfo.RewardVideoTaskInfo as JSON: a template id string and four int
 * fields, with keys from StringDecoder.decode. parseJson and toJson cast the model and delegate to
 * the static helpers. Every int field reads with a fallback parsed from a decoded string, so the
 * writer emits all four unconditionally. Only templateId is dropped when null or empty, and it
 * reads back as "".
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardVideoTaskInfoParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdMatrixInfo.RewardVideoTaskInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdMatrixInfo.RewardVideoTaskInfo) jsonModel, jSONObject);
    }

    private static void parseFields(AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rewardVideoTaskInfo.templateId = jSONObject.optString(StringDecoder.decode(""));
        // optString turns an explicit JSON null into "null"; this maps it to "" so it matches a
        // missing key.
        if (JSONObject.NULL.toString().equals(rewardVideoTaskInfo.templateId)) {
            rewardVideoTaskInfo.templateId = "";
        }
        // Each fallback Integer is parsed from a decoded string on every call. A missing or
        // non-numeric value takes that fallback rather than 0.
        rewardVideoTaskInfo.showTime = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        rewardVideoTaskInfo.duration = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        rewardVideoTaskInfo.taskType = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        rewardVideoTaskInfo.thresholdTime = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    }

    private static JSONObject writeFields(AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = rewardVideoTaskInfo.templateId;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardVideoTaskInfo.templateId);
        }
        // These are always written, even when zero, so that a re-read restores 0 instead of the
        // non-zero fallback.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardVideoTaskInfo.showTime);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardVideoTaskInfo.duration);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardVideoTaskInfo.taskType);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardVideoTaskInfo.thresholdTime);
        return jSONObject;
    }
}
