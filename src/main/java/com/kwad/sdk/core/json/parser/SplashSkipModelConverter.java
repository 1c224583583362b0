/*
 * Reads and writes the single skipSecond field of SplashSkipViewModel, casting the generic model
 * in parseJson and toJson. With a null object nothing is read, and for writing a new object is
 * created.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashSkipModelConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readSplashSkipModel((SplashSkipViewModel) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeSplashSkipModel((SplashSkipViewModel) jsonmodel, jsonobject);
    }

    private static void readSplashSkipModel(SplashSkipViewModel splashskipviewmodel, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric value.
        splashskipviewmodel.skipSecond = jsonobject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeSplashSkipModel(SplashSkipViewModel splashskipviewmodel, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // Zero is omitted, and a missing key reads back as 0, so a write followed by a read keeps
        // the value.
        if (splashskipviewmodel.skipSecond != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), splashskipviewmodel.skipSecond);
        }
        return jsonobject;
    }
}
