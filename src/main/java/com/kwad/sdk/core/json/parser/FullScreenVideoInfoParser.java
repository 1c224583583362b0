/*
 * Carries the single boolean end-card switch of an AdInfo.FullScreenVideoInfo in and out of a
 * JSONObject through the cast-and-delegate JsonConverter methods.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FullScreenVideoInfoParser implements JsonConverter {
    private static void read(AdInfo.FullScreenVideoInfo info, JSONObject json) {
        if (json != null) {
            // optBoolean gives false for a missing key or for a value it cannot read as a boolean.
            info.fullScreenEndCardSwitch = json.optBoolean(StringDecoder.decode(""));
        }
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readFields(JsonModel model, JSONObject json) {
        read((AdInfo.FullScreenVideoInfo) model, json);
    }

    private static JSONObject write(AdInfo.FullScreenVideoInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true is written. False is dropped and reads back as false, so both states survive a
        // round trip.
        if (info.fullScreenEndCardSwitch) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.fullScreenEndCardSwitch);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeFields(JsonModel model, JSONObject json) {
        return write((AdInfo.FullScreenVideoInfo) model, json);
    }
}
