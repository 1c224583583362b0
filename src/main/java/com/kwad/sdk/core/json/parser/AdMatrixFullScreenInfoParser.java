/*
 * Maps the nested interaction info of an AdMatrixInfo.FullScreenInfo to and from a JSONObject. The
 * public JsonConverter methods cast the model and pass it to read and write.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdMatrixFullScreenInfoParser implements JsonConverter {
    private static void read(AdMatrixInfo.FullScreenInfo info, JSONObject json) {
        if (json != null) {
            // Each read puts a fresh AdInteractionInfo in place of any earlier one, even when the
            // key is absent; in that case optJSONObject hands null to parseJson.
            info.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
            info.interactionInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
        }
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readFields(JsonModel model, JSONObject json) {
        read((AdMatrixInfo.FullScreenInfo) model, json);
    }

    private static JSONObject write(AdMatrixInfo.FullScreenInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The nested model is passed on without the zero or empty check that guards the scalar
        // fields in the sibling parsers.
        JsonUtils.putModel(json, StringDecoder.decode(""), info.interactionInfo);
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeFields(JsonModel model, JSONObject json) {
        return write((AdMatrixInfo.FullScreenInfo) model, json);
    }
}
