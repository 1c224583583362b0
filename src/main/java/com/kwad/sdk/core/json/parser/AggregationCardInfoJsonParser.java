package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AggregationCardInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseAggregationCardInfo((AdMatrixInfo.AggregationCardInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildAggregationCardInfo((AdMatrixInfo.AggregationCardInfo) model, json);
    }

    private static void parseAggregationCardInfo(AdMatrixInfo.AggregationCardInfo aggregationCardInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric value in both int fields.
        aggregationCardInfo.changeTime = json.optInt(StringDecoder.decode(""));
        aggregationCardInfo.maxTimesPerDay = json.optInt(StringDecoder.decode(""));
        // The fallback interval is parsed from a decoded string with new Long before optLong runs,
        // so a non-decimal string throws NumberFormatException whether or not the key is present.
        aggregationCardInfo.intervalTime = json.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
    }

    private static JSONObject buildAggregationCardInfo(AdMatrixInfo.AggregationCardInfo aggregationCardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero int fields are skipped since they read back as 0.
        if (aggregationCardInfo.changeTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), aggregationCardInfo.changeTime);
        }
        if (aggregationCardInfo.maxTimesPerDay != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), aggregationCardInfo.maxTimesPerDay);
        }
        // intervalTime is always written because an absent key would read back as the parsed
        // fallback instead of the stored value.
        JsonUtils.putValue(json, StringDecoder.decode(""), aggregationCardInfo.intervalTime);
        return json;
    }
}
