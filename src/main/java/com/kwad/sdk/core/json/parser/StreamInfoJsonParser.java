/*
 * Maps the four integer fields of a StreamInfo (type, sub-type, source and level) to and from a
 * JSONObject, each under a key decoded by StringDecoder.decode. parseJson and toJson cast the
 * JsonModel and delegate. The writer leaves out each field equal to 0, and the reader restores
 * absent entries as 0, so those two sides match field by field.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.request.model.stream.StreamInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class StreamInfoJsonParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readStreamInfo((StreamInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeStreamInfo((StreamInfo) jsonModel, json);
    }

    private static void readStreamInfo(StreamInfo streamInfo, JSONObject json) {
        // If the source is null, the model keeps its earlier values.
        if (json == null) {
            return;
        }
        // optInt gives 0 for an absent or non-numeric entry. The same holds for the three reads
        // below.
        streamInfo.streamType = json.optInt(StringDecoder.decode(""));
        streamInfo.streamSubType = json.optInt(StringDecoder.decode(""));
        streamInfo.streamSource = json.optInt(StringDecoder.decode(""));
        streamInfo.streamLevel = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeStreamInfo(StreamInfo streamInfo, JSONObject json) {
        if (json == null) {
            // With no target a new object is built. Otherwise the given object is filled in and
            // returned, and entries already in it stay unless a non-zero field overwrites them.
            json = new JSONObject();
        }
        int streamType = streamInfo.streamType;
        // For example, a type of 2 and the other three fields at 0 yield a single entry.
        if (streamType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), streamType);
        }
        int streamSubType = streamInfo.streamSubType;
        if (streamSubType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), streamSubType);
        }
        int streamSource = streamInfo.streamSource;
        if (streamSource != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), streamSource);
        }
        int streamLevel = streamInfo.streamLevel;
        if (streamLevel != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), streamLevel);
        }
        return json;
    }
}
