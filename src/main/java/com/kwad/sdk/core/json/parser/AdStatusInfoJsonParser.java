/*
 * Carries an ad's load and download status between JSON and AdStatusInfo through a private reader
 * and writer behind the JsonConverter methods. Every field is a plain boolean, int or long with no
 * fallback. The writer omits each one that is false or zero, so the JSON holds only the fields
 * that were set.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStatusInfo;

import org.json.JSONObject;

public final class AdStatusInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((AdStatusInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdStatusInfo) jsonModel, jsonObject);
    }

    /**
     * A null JSONObject leaves all five fields as they were.
     */
    private static void readFields(AdStatusInfo adStatusInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            adStatusInfo.loadFromCache = jsonObject.optBoolean(StringDecoder.decode(""));
            // optLong gives 0 for a missing key, so an absent time reads the same as a stored 0.
            adStatusInfo.loadDataTime = jsonObject.optLong(StringDecoder.decode(""));
            adStatusInfo.downloadFinishTime = jsonObject.optLong(StringDecoder.decode(""));
            adStatusInfo.downloadType = jsonObject.optInt(StringDecoder.decode(""));
            adStatusInfo.downloadSize = jsonObject.optLong(StringDecoder.decode(""));
        }
    }

    /**
     * A null argument gets a fresh JSONObject; otherwise fields are added into the caller's
     * object, which is returned.
     */
    private static JSONObject writeFields(AdStatusInfo adStatusInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (adStatusInfo.loadFromCache) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adStatusInfo.loadFromCache);
        }
        // For example, loadDataTime 0 writes no key, and reading the result gives 0 again, so the
        // round trip holds.
        if (adStatusInfo.loadDataTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adStatusInfo.loadDataTime);
        }
        if (adStatusInfo.downloadFinishTime != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adStatusInfo.downloadFinishTime);
        }
        if (adStatusInfo.downloadType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adStatusInfo.downloadType);
        }
        if (adStatusInfo.downloadSize != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adStatusInfo.downloadSize);
        }
        return jsonObject;
    }
}
