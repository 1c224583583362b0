/*
 * Converts an AnrReason model to and from a JSONObject holding three string fields. The public
 * JsonConverter methods cast the generic model and hand off to two static helpers. Reading turns
 * absent or JSON-null fields into empty strings, and writing leaves out empty or null fields, so
 * an empty field reads back as an empty string.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.model.message.AnrReason;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AnrReasonJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if a model of any other type is passed in.
        parseFields((AnrReason) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AnrReason) jsonModel, jSONObject);
    }

    /**
     * A null object returns without touching the model, so its earlier field values stay.
     */
    private static void parseFields(AnrReason anrReason, JSONObject jSONObject) {
        if (jSONObject != null) {
            anrReason.mTag = jSONObject.optString(StringDecoder.decode(""));
            // optString yields the text "null" for a JSON null value, so that text is folded to an
            // empty string; a real string "null" is folded the same way.
            if (JSONObject.NULL.toString().equals(anrReason.mTag)) {
                anrReason.mTag = "";
            }
            anrReason.mShortMsg = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(anrReason.mShortMsg)) {
                anrReason.mShortMsg = "";
            }
            anrReason.mLongMsg = jSONObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(anrReason.mLongMsg)) {
                anrReason.mLongMsg = "";
            }
        }
    }

    private static JSONObject writeFields(AnrReason anrReason, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!(anrReason.mTag == null || anrReason.mTag.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), anrReason.mTag);
        }
        if (!(anrReason.mShortMsg == null || anrReason.mShortMsg.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), anrReason.mShortMsg);
        }
        if (!(anrReason.mLongMsg == null || anrReason.mLongMsg.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), anrReason.mLongMsg);
        }
        return jSONObject;
    }
}
