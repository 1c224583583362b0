/*
 * Converts PlayableEventHandler.Event to and from JSON for the converter registry. The public
 * methods cast the model and delegate to private static helpers that move the int event type under
 * one decoded key. A null object on read leaves the event unchanged, and a null object on write is
 * replaced by a new one.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.PlayableEventHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PlayableEventJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readPlayableEvent((PlayableEventHandler.Event) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writePlayableEvent((PlayableEventHandler.Event) jsonModel, json);
    }

    private static void readPlayableEvent(PlayableEventHandler.Event event, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric key gives type 0.
        event.type = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writePlayableEvent(PlayableEventHandler.Event event, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Type 0 is omitted, which matches what optInt returns on read.
        if (event.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), event.type);
        }
        return json;
    }
}
