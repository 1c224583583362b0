/*
 * Reads and writes an InstalledActivateInfo's boolean switch and long show time through a
 * JSONObject, creating a new object on write when none is given.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo.InstalledActivateInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class InstalledActivateInfoJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseInstalledActivateInfo((InstalledActivateInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildInstalledActivateInfoJson((InstalledActivateInfo) model, json);
    }
    
    private static void parseInstalledActivateInfo(InstalledActivateInfo model, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean and optLong return false and 0 for a missing key, which are the same values
        // toJson omits, so the pair round-trips.
        model.cardSwitch = json.optBoolean(StringDecoder.decode(""));
        model.showTime = json.optLong(StringDecoder.decode(""));
    }

    private static JSONObject buildInstalledActivateInfoJson(InstalledActivateInfo model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The switch is stored only when true, and a false switch leaves the key out entirely. For
        // example, cardSwitch false with showTime 3000 yields an object holding only the time key.
        if (model.cardSwitch) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.cardSwitch);
        }
        if (model.showTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.showTime);
        }
        return json;
    }
}
