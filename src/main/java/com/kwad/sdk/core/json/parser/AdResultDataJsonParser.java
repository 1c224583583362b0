/*
 * Reads and writes an AdResultData. On reading, a JSON array becomes a list of AdTemplate objects,
 * a nested object becomes AdGlobalConfigInfo, and a string becomes testErrorMsg. Writing sends the
 * same three fields back, skipping an empty message.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdResultDataJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readAdResultData((AdResultData) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeAdResultData((AdResultData) jsonModel, json);
    }

    private static void readAdResultData(AdResultData data, JSONObject json) {
        if (json == null) {
            return;
        }
        // The list is replaced on every read and stays empty when the array is absent. A
        // three-element array yields three templates, even where an element is not an object.
        data.adTemplateList = new ArrayList();
        JSONArray array = json.optJSONArray(StringDecoder.decode(""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                AdTemplate adTemplate = new AdTemplate();
                adTemplate.parseJson(array.optJSONObject(i));
                data.adTemplateList.add(adTemplate);
            }
        }
        data.adGlobalConfigInfo = new AdGlobalConfigInfo();
        data.adGlobalConfigInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
        data.testErrorMsg = json.optString(StringDecoder.decode(""));
        // A JSON null read as text equals JSONObject.NULL.toString() and is stored as an empty
        // string.
        if (JSONObject.NULL.toString().equals(data.testErrorMsg)) {
            data.testErrorMsg = "";
        }
    }

    private static JSONObject writeAdResultData(AdResultData data, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.decode(""), data.adTemplateList);
        JsonUtils.putJsonModel(json, StringDecoder.decode(""), data.adGlobalConfigInfo);
        String testErrorMsg = data.testErrorMsg;
        // An empty message is left out, so after a read and a write an empty field produces no key
        // at all.
        if (testErrorMsg != null && !testErrorMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), data.testErrorMsg);
        }
        return json;
    }
}
