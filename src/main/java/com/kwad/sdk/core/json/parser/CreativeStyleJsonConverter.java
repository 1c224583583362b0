/*
 * Reads and writes the creative id and ad style of a CreativeStyleHandler.CreativeStyle as JSON.
 * parseJson and toJson cast the model and forward to static helpers. toJson returns the object it
 * wrote into, creating one when given null.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.CreativeStyleHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CreativeStyleJsonConverter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseCreativeStyle((CreativeStyleHandler.CreativeStyle) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonCreativeStyle((CreativeStyleHandler.CreativeStyle) jsonModel, jsonObject);
    }

    private static void parseCreativeStyle(CreativeStyleHandler.CreativeStyle creativeStyle, JSONObject jsonObject) {
        // A null object leaves both fields as they were.
        if (jsonObject == null) {
            return;
        }
        // The fallback for a missing or non-numeric key is parsed from a decoded string on every
        // call. If that text is not a valid number, new Long or new Integer throws
        // NumberFormatException before the lookup runs.
        creativeStyle.creativeId = jsonObject.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
        creativeStyle.adStyle = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    }

    private static JSONObject toJsonCreativeStyle(CreativeStyleHandler.CreativeStyle creativeStyle, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Both fields are written every time, 0 included, unlike the converters that skip zero
        // values.
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), creativeStyle.creativeId);
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), creativeStyle.adStyle);
        return jsonObject;
    }
}
