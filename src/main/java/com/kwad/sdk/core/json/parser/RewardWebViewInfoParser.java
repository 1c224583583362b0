/*
 * Reads and writes a RewardWebViewInfo as JSON: five strings, two ints and one long, each under a
 * key from StringDecoder.decode. parseJson and toJson cast the model and delegate to the static
 * helpers. Every field follows the same rule: the writer omits a null or empty string and a zero
 * number, and the reader returns "" or 0 for a missing key. Because of that, a field set to its
 * default produces no key at all.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardWebViewInfoParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((RewardWebViewInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((RewardWebViewInfo) jsonModel, jSONObject);
    }

    private static void parseFields(RewardWebViewInfo rewardWebViewInfo, JSONObject jSONObject) {
        // A null JSON leaves every field of the model as it was.
        if (jSONObject == null) {
            return;
        }
        rewardWebViewInfo.event = jSONObject.optString(StringDecoder.decode(""));
        // optString gives "null" for an explicit JSON null. Each string field is reset to "" in
        // that case, so {key: null} and a missing key read the same.
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.event)) {
            rewardWebViewInfo.event = "";
        }
        rewardWebViewInfo.status = jSONObject.optInt(StringDecoder.decode(""));
        rewardWebViewInfo.url = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.url)) {
            rewardWebViewInfo.url = "";
        }
        rewardWebViewInfo.source = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.source)) {
            rewardWebViewInfo.source = "";
        }
        rewardWebViewInfo.sceneId = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.sceneId)) {
            rewardWebViewInfo.sceneId = "";
        }
        rewardWebViewInfo.pageType = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.pageType)) {
            rewardWebViewInfo.pageType = "";
        }
        // durationMs is read with optLong, so a value too large for an int is kept; a missing key
        // gives 0L.
        rewardWebViewInfo.durationMs = jSONObject.optLong(StringDecoder.decode(""));
        rewardWebViewInfo.timeType = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(RewardWebViewInfo rewardWebViewInfo, JSONObject jSONObject) {
        // The supplied object is modified in place; a new one is made only when null is passed.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = rewardWebViewInfo.event;
        // A null check comes before equals, because a model built in code may hold null strings,
        // while parsed ones never do.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardWebViewInfo.event);
        }
        int i10 = rewardWebViewInfo.status;
        if (i10 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), i10);
        }
        String str2 = rewardWebViewInfo.url;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardWebViewInfo.url);
        }
        String str3 = rewardWebViewInfo.source;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardWebViewInfo.source);
        }
        String str4 = rewardWebViewInfo.sceneId;
        if (str4 != null && !str4.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardWebViewInfo.sceneId);
        }
        String str5 = rewardWebViewInfo.pageType;
        if (str5 != null && !str5.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardWebViewInfo.pageType);
        }
        long j10 = rewardWebViewInfo.durationMs;
        // A zero long is dropped just like a zero int, since optLong yields 0 for a missing key.
        if (j10 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), j10);
        }
        int i11 = rewardWebViewInfo.timeType;
        if (i11 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), i11);
        }
        return jSONObject;
    }
}
