/*
 * Maps the three boolean switches of StatusInfo.SplashStyleControl (disableShake, disableRotate,
 * disableSlide) to and from a JSONObject. parseFields reads each switch with optBoolean, and
 * writeFields writes only the switches that are true, so the JSON carries just the set flags.
 * decode and encode cast the JsonModel and delegate to these two helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.request.model.StatusInfo;

import org.json.JSONObject;

public final class SplashStyleControlCodec implements JsonConverter {
    @Override
    public final void decode(JsonModel data, JSONObject json) {
        parseFields((StatusInfo.SplashStyleControl) data, json);
    }

    @Override
    public final JSONObject encode(JsonModel data, JSONObject json) {
        return writeFields((StatusInfo.SplashStyleControl) data, json);
    }

    private static void parseFields(StatusInfo.SplashStyleControl splashStyleControl, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean gives false when the key is missing or its value is not a boolean, so a flag
        // absent from the JSON reads as false.
        splashStyleControl.disableShake = json.optBoolean(com.zenvafen.ice.ads.StringDecoder.decode(""));
        splashStyleControl.disableRotate = json.optBoolean(com.zenvafen.ice.ads.StringDecoder.decode(""));
        splashStyleControl.disableSlide = json.optBoolean(com.zenvafen.ice.ads.StringDecoder.decode(""));
    }

    private static JSONObject writeFields(StatusInfo.SplashStyleControl splashStyleControl, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // false is not written, and false is also the default on read, so a false flag goes out as
        // an absent key and comes back as false.
        if (splashStyleControl.disableShake) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), splashStyleControl.disableShake);
        }
        if (splashStyleControl.disableRotate) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), splashStyleControl.disableRotate);
        }
        if (splashStyleControl.disableSlide) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, com.zenvafen.ice.ads.StringDecoder.decode(""), splashStyleControl.disableSlide);
        }
        return json;
    }
}
