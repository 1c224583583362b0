/*
 * Reads and writes the source, error code, error reason and load type of a WebErrorResult against
 * a JSONObject. The work is done in readFields and writeFields, which fromJson and toJson reach
 * after casting the model. On read, strings equal to the JSON null text become "". On write, null
 * or empty strings are left out, as are ints equal to 0.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.card.model.WebErrorResult;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebErrorJsonHandler implements JsonConverter {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readFields((WebErrorResult) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((WebErrorResult) jsonModel, json);
    }

    private static void readFields(WebErrorResult webErrorResult, JSONObject json) {
        // Null input keeps whatever webErrorResult already held.
        if (json == null) {
            return;
        }
        webErrorResult.source = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webErrorResult.source)) {
            webErrorResult.source = "";
        }
        // A missing or non-numeric error code reads as 0, which writeFields treats as unset.
        webErrorResult.errorCode = json.optInt(StringDecoder.decode(""));
        webErrorResult.errorReason = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webErrorResult.errorReason)) {
            webErrorResult.errorReason = "";
        }
        webErrorResult.loadType = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(WebErrorResult webErrorResult, JSONObject json) {
        if (json == null) {
            // Callers that pass null must use the returned object.
            json = new JSONObject();
        }
        String source = webErrorResult.source;
        // A null source is handled here even though readFields never produces one.
        if (source != null && !source.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webErrorResult.source);
        }
        int errorCode = webErrorResult.errorCode;
        if (errorCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), errorCode);
        }
        String errorReason = webErrorResult.errorReason;
        if (errorReason != null && !errorReason.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webErrorResult.errorReason);
        }
        int loadType = webErrorResult.loadType;
        if (loadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), loadType);
        }
        return json;
    }
}
