/*
 * Converts a KGeoInfo, made of two double coordinates and two int values, to and from a JSONObject
 * for the JsonConverter interface. The public overrides cast the model and call private static
 * helpers. Reading overwrites all four fields. Writing includes a field only when it is nonzero,
 * and the coordinates are compared with exact double equality.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.kgeo.KGeoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class KGeoInfoJsonParser implements JsonConverter {
    private static void parseFields(KGeoInfo kGeoInfo, JSONObject json) {
        // A null object leaves the existing coordinates and values unchanged.
        if (json == null) {
            return;
        }
        // optDouble returns NaN, not 0, when the key is absent or not numeric, so a missing
        // coordinate does not read as zero.
        kGeoInfo.latitude = json.optDouble(StringDecoder.decode(""));
        kGeoInfo.longitude = json.optDouble(StringDecoder.decode(""));
        // The int fields default to 0 when missing, the same value toJson leaves out.
        kGeoInfo.range = json.optInt(StringDecoder.decode(""));
        kGeoInfo.rate = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(KGeoInfo kGeoInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The comparison is exact, so a coordinate such as 0.000001 is written while only exactly
        // 0.0 is skipped.
        if (kGeoInfo.latitude != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), kGeoInfo.latitude);
        }
        if (kGeoInfo.longitude != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), kGeoInfo.longitude);
        }
        if (kGeoInfo.range != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), kGeoInfo.range);
        }
        if (kGeoInfo.rate != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), kGeoInfo.rate);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseFields(JsonModel jsonModel, JSONObject json) {
        parseFields((KGeoInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((KGeoInfo) jsonModel, json);
    }
}
