/*
 * Reads and writes the two integer range bounds of a FeedSlideConf through a JSONObject, using the
 * cast-and-delegate pair readFields and writeFields.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.FeedSlideConf;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FeedSlideConfParser implements JsonConverter {
    private static void read(FeedSlideConf conf, JSONObject json) {
        if (json != null) {
            // Each bound is read on its own and becomes 0 when its key is missing or non-numeric.
            // A null object leaves both unchanged.
            conf.maxRange = json.optInt(StringDecoder.decode(""));
            conf.minRange = json.optInt(StringDecoder.decode(""));
        }
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readFields(JsonModel model, JSONObject json) {
        read((FeedSlideConf) model, json);
    }

    private static JSONObject write(FeedSlideConf conf, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero bound is omitted, matching the 0 that read supplies for a missing key.
        if (conf.maxRange != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), conf.maxRange);
        }
        if (conf.minRange != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), conf.minRange);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeFields(JsonModel model, JSONObject json) {
        return write((FeedSlideConf) model, json);
    }
}
