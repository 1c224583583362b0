/*
 * Converts the nested SplashPlayCardTKInfo model, whose only handled field is tkTimeout, to and
 * from JSON for the JsonConverter interface by casting the model and delegating to a private
 * reader and writer.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class SplashPlayCardTKInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readSplashPlayCardTKInfo((AdMatrixInfo.SplashPlayCardTKInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeSplashPlayCardTKInfo((AdMatrixInfo.SplashPlayCardTKInfo) jsonmodel, jsonobject);
    }

    private static void readSplashPlayCardTKInfo(AdMatrixInfo.SplashPlayCardTKInfo splashplaycardtkinfo,
                                                 JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        } else {
            // When the key is absent or not numeric, the fallback is decoded text parsed as an
            // int; that parse runs on every call, before optInt looks at the key.
            splashplaycardtkinfo.tkTimeout = jsonobject
                    .optInt(StringDecoder.decode(""), (new Integer(StringDecoder.decode(""))).intValue());
            return;
        }
    }

    private static JSONObject writeSplashPlayCardTKInfo(
            AdMatrixInfo.SplashPlayCardTKInfo splashplaycardtkinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // Written even when zero, unlike the other converters, so the output always carries this
        // key.
        JsonUtils
                .putValue(jsonobject, StringDecoder.decode(""), splashplaycardtkinfo.tkTimeout);
        return jsonobject;
    }
}
