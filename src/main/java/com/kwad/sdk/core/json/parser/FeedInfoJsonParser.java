/*
 * Converts a feed info model holding one nested interaction model. readFields creates a new
 * AdInteractionInfo and lets it parse the nested object, and writeFields passes the nested model
 * to JsonUtils.putModel with no null check.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FeedInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFields((AdMatrixInfo.FeedInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeFields((AdMatrixInfo.FeedInfo) jsonmodel, jsonobject);
    }

    private static void readFields(AdMatrixInfo.FeedInfo feedinfo, JSONObject jsonobject) {
        if (jsonobject != null) {
            // A fresh instance replaces any earlier one, and it still receives parseJson when the
            // nested key is missing, in which case optJSONObject supplies null.
            feedinfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
            feedinfo.interactionInfo.parseJson(jsonobject.optJSONObject(StringDecoder.decode("")));
        }
    }

    private static JSONObject writeFields(AdMatrixInfo.FeedInfo feedinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        JsonUtils.putModel(jsonobject, StringDecoder.decode(""), feedinfo.interactionInfo);
        return jsonobject;
    }
}
