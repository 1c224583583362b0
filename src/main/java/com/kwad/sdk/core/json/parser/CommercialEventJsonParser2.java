/*
 * Converts a CommercialEvent to and from a JSONObject with three long ids, two template strings,
 * an int error code and an error message. Each key text comes from StringDecoder.decode. parseJson
 * and toJson cast the JsonModel and pass it to static helpers. The writer emits only non-default
 * values, and the reader turns missing entries back into 0 or an empty string, so omitted fields
 * read back as those defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.commercial.context.CommercialEvent;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CommercialEventJsonParser2 implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readCommercialEvent((CommercialEvent) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeCommercialEvent((CommercialEvent) jsonModel, json);
    }

    private static void readCommercialEvent(CommercialEvent commercialEvent, JSONObject json) {
        // A null source returns without touching the model, so old field values stay. A non-null
        // source with a missing entry overwrites that field with its default.
        if (json == null) {
            return;
        }
        commercialEvent.creativeId = json.optLong(StringDecoder.decode(""));
        commercialEvent.llsid = json.optLong(StringDecoder.decode(""));
        commercialEvent.posId = json.optLong(StringDecoder.decode(""));
        commercialEvent.templateId = json.optString(StringDecoder.decode(""));
        // For a JSON null, optString returns the text "null", so that text becomes "". An actual
        // string "null" is mapped to "" as well.
        if (JSONObject.NULL.toString().equals(commercialEvent.templateId)) {
            commercialEvent.templateId = "";
        }
        commercialEvent.templateVersion = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(commercialEvent.templateVersion)) {
            commercialEvent.templateVersion = "";
        }
        commercialEvent.errorCode = json.optInt(StringDecoder.decode(""));
        commercialEvent.errorMsg = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(commercialEvent.errorMsg)) {
            commercialEvent.errorMsg = "";
        }
    }

    private static JSONObject writeCommercialEvent(CommercialEvent commercialEvent, JSONObject json) {
        // With no target a new object is created. Otherwise entries are added to the caller's
        // object, which is returned, and any entry already there is left alone when its field
        // holds a default.
        if (json == null) {
            json = new JSONObject();
        }
        long creativeId = commercialEvent.creativeId;
        // Each long id is written only when non-zero. For example, posId 0 produces no entry, and
        // optLong reads it back as 0.
        if (creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), creativeId);
        }
        long llsid = commercialEvent.llsid;
        if (llsid != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), llsid);
        }
        long posId = commercialEvent.posId;
        if (posId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), posId);
        }
        String templateId = commercialEvent.templateId;
        // Null and "" are both skipped, and the reader restores either one as "".
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), commercialEvent.templateId);
        }
        String templateVersion = commercialEvent.templateVersion;
        if (templateVersion != null && !templateVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), commercialEvent.templateVersion);
        }
        int errorCode = commercialEvent.errorCode;
        // An error code of 0 is omitted like the ids.
        if (errorCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), errorCode);
        }
        String errorMsg = commercialEvent.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), commercialEvent.errorMsg);
        }
        return json;
    }
}
