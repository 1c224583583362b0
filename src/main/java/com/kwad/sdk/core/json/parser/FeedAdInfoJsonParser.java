/*
 * Converts a feed ad model with a template configuration string and a double height ratio to and
 * from JSON. The converter methods cast and delegate; reading fills both fields, and writing emits
 * only a non-empty template string and a non-zero ratio.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FeedAdInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFields((AdStyleInfo.FeedAdInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeFields((AdStyleInfo.FeedAdInfo) jsonmodel, jsonobject);
    }

    private static void readFields(AdStyleInfo.FeedAdInfo feedadinfo, JSONObject jsonobject) {
        if (jsonobject != null) {
            feedadinfo.templateConfig = jsonobject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(feedadinfo.templateConfig)) {
                feedadinfo.templateConfig = "";
            }
            // optDouble yields NaN, not 0, when the key is absent or not numeric, so a missing
            // ratio is not read as 0.0.
            feedadinfo.heightRatio = jsonobject.optDouble(StringDecoder.decode(""));
        }
    }

    private static JSONObject writeFields(AdStyleInfo.FeedAdInfo feedadinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (!(feedadinfo.templateConfig == null || feedadinfo.templateConfig.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), feedadinfo.templateConfig);
        }
        // A ratio of exactly 0.0 is omitted, whereas 0.5 would be written.
        if (feedadinfo.heightRatio != 0.0d) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), feedadinfo.heightRatio);
        }
        return jsonobject;
    }
}
