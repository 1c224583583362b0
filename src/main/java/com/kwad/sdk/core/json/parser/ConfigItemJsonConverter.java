/*
 * Reads and writes the two integers of an IntPairConfig through a JSONObject, with parseJson and
 * toJson casting the model and handing off to static helpers. Both values are always written, even
 * when zero.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.config.item.IntPairConfigItem;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ConfigItemJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseConfigItem((IntPairConfigItem.IntPairConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildConfigItemJson((IntPairConfigItem.IntPairConfig) model, json);
    }
    
    private static void parseConfigItem(IntPairConfigItem.IntPairConfig model, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each key and its fallback come from StringDecoder. The fallback text is parsed into an
        // Integer on every call and used when the key is absent or not numeric.
        model.firstValue = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")));
        model.secondValue = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")));
    }

    private static JSONObject buildConfigItemJson(IntPairConfigItem.IntPairConfig model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.decode(""), model.firstValue);
        JsonUtils.putValue(json, StringDecoder.decode(""), model.secondValue);
        return json;
    }
}
