/*
 * Maps an action-bar timing model to and from JSON: the public JsonConverter methods cast the
 * generic model and delegate to typed static helpers. Reading copies three long fields from keys
 * produced by StringDecoder, and writing emits only the non-zero ones, so a model holding 0
 * round-trips to an absent key and back to 0.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ActionBarInfoConverter implements JsonConverter {
    @Override
    public final void fillFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((AdStyleInfo.PlayDetailInfo.ActionBarInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdStyleInfo.PlayDetailInfo.ActionBarInfo) jsonModel, jSONObject);
    }

    /**
     * A null source returns at once and leaves the model's current values untouched; a missing or
     * non-numeric key yields 0 from optLong.
     */
    private static void fillFromJson(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        actionBarInfo.translateBtnShowTime = jSONObject.optLong(StringDecoder.decode(""));
        actionBarInfo.lightBtnShowTime = jSONObject.optLong(StringDecoder.decode(""));
        actionBarInfo.cardShowTime = jSONObject.optLong(StringDecoder.decode(""));
    }

    /**
     * Writes into the caller's object when one is given and returns that same instance; otherwise
     * a new object is built and returned.
     */
    private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (actionBarInfo.translateBtnShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), actionBarInfo.translateBtnShowTime);
        }
        if (actionBarInfo.lightBtnShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), actionBarInfo.lightBtnShowTime);
        }
        if (actionBarInfo.cardShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), actionBarInfo.cardShowTime);
        }
        return jSONObject;
    }
}
