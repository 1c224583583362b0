/*
 * Maps a CountTimeRecord's time and count to and from a JSONObject. Parsing leaves the model
 * untouched when the object is null, and building creates a new object when none is given.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.installtips.data.model.CountTimeRecord;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CountTimeJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseCountTime((CountTimeRecord) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildCountTimeJson((CountTimeRecord) model, json);
    }
    
    private static void parseCountTime(CountTimeRecord model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.time = json.optLong(StringDecoder.decode(""));
        model.count = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject buildCountTimeJson(CountTimeRecord model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero fields are left out, which matches parsing because optLong and optInt return 0 for
        // an absent key. For example, a record with count 0 and time 1500 comes back unchanged.
        if (model.time != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.time);
        }
        if (model.count != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.count);
        }
        return json;
    }
}
