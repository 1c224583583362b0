/*
 * Maps the end-of-play top toolbar model to and from JSON through two string fields, the call
 * button description and the reward icon URL. The public converter methods cast the model and
 * delegate to readFields and writeFields, and writing drops null or empty strings so that reading
 * the result back reproduces "" for them.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class EndTopToolBarInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFields((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeFields((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) jsonmodel, jsonobject);
    }

    /**
     * With a null object nothing changes; otherwise both fields are replaced, a missing key giving
     * "" and a JSON null, which optString reports as the text "null", also giving "".
     */
    private static void readFields(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo toolBarInfo, JSONObject jsonobject) {
        if (jsonobject != null) {
            toolBarInfo.callButtonDescription = jsonobject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(toolBarInfo.callButtonDescription)) {
                toolBarInfo.callButtonDescription = "";
            }
            toolBarInfo.rewardIconUrl = jsonobject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(toolBarInfo.rewardIconUrl)) {
                toolBarInfo.rewardIconUrl = "";
            }
        }
    }

    /**
     * Adds keys only for non-empty fields to the given object, creating a fresh one when null; for
     * example an empty description with the icon URL set writes one key.
     */
    private static JSONObject writeFields(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo toolBarInfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (!(toolBarInfo.callButtonDescription == null || toolBarInfo.callButtonDescription.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), toolBarInfo.callButtonDescription);
        }
        if (!(toolBarInfo.rewardIconUrl == null || toolBarInfo.rewardIconUrl.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), toolBarInfo.rewardIconUrl);
        }
        return jsonobject;
    }
}
