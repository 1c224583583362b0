/*
 * Converts the single int paramType of a TypeParamHandler.TypeParam to and from a JSONObject for
 * the JsonConverter interface. The public overrides cast the model and delegate to private static
 * helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.TypeParamHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewTypeParamJsonParser implements JsonConverter {
    private static void parseFields(TypeParamHandler.TypeParam typeParam, JSONObject json) {
        // A null object leaves paramType unchanged.
        if (json == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric value, which is also the value toJson omits.
        typeParam.paramType = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(TypeParamHandler.TypeParam typeParam, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero type produces no key, so the returned object may be empty.
        if (typeParam.paramType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), typeParam.paramType);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseFields(JsonModel jsonModel, JSONObject json) {
        parseFields((TypeParamHandler.TypeParam) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((TypeParamHandler.TypeParam) jsonModel, json);
    }
}
