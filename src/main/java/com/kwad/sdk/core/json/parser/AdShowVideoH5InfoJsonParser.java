/*
 * Converts the H5 video display settings of AdInfo.AdShowVideoH5Info to and from JSON through a
 * private static reader and writer behind the two JsonConverter methods. The four fields are plain
 * values with no nesting: an int page type and three booleans. On write each one is emitted only
 * when non-zero or true, which loses nothing because a missing key reads back as 0 or false.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

public final class AdShowVideoH5InfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((AdInfo.AdShowVideoH5Info) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdInfo.AdShowVideoH5Info) jsonModel, jsonObject);
    }

    /**
     * With a null JSONObject nothing is assigned, so the model keeps its previous values rather
     * than being reset to defaults.
     */
    private static void readFields(AdInfo.AdShowVideoH5Info adShowVideoH5Info, JSONObject jsonObject) {
        if (jsonObject != null) {
            adShowVideoH5Info.showPageType = jsonObject.optInt(StringDecoder.decode(""));
            adShowVideoH5Info.videoAutoLoopAtH5 = jsonObject.optBoolean(StringDecoder.decode(""));
            adShowVideoH5Info.videoMutedAtH5 = jsonObject.optBoolean(StringDecoder.decode(""));
            adShowVideoH5Info.videoClickAtH5 = jsonObject.optBoolean(StringDecoder.decode(""));
        }
    }

    /**
     * When the caller passes null, a new object is built and returned; otherwise keys are added to
     * the caller's object, any other keys it held stay, and that same instance is returned.
     */
    private static JSONObject writeFields(AdInfo.AdShowVideoH5Info adShowVideoH5Info, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // For example, showPageType 0 writes no key, and reading that output gives 0 again through
        // optInt.
        if (adShowVideoH5Info.showPageType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adShowVideoH5Info.showPageType);
        }
        if (adShowVideoH5Info.videoAutoLoopAtH5) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adShowVideoH5Info.videoAutoLoopAtH5);
        }
        if (adShowVideoH5Info.videoMutedAtH5) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adShowVideoH5Info.videoMutedAtH5);
        }
        if (adShowVideoH5Info.videoClickAtH5) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adShowVideoH5Info.videoClickAtH5);
        }
        return jsonObject;
    }
}
