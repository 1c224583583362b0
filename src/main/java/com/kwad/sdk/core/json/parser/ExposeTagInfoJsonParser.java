/*
 * Reads and writes the single text field of an expose tag model, the type that
 * ExtraDisplayInfoJsonParser creates one instance of per array element it reads. Missing keys and
 * JSON nulls read as "", and writeFields puts the key only when the text is non-empty.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ExposeTagInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFields((AdStyleInfo.ExposeTagInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeFields((AdStyleInfo.ExposeTagInfo) jsonmodel, jsonobject);
    }

    private static void readFields(AdStyleInfo.ExposeTagInfo exposetaginfo, JSONObject jsonobject) {
        if (jsonobject != null) {
            exposetaginfo.text = jsonobject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(exposetaginfo.text)) {
                exposetaginfo.text = "";
            }
        }
    }

    /**
     * Returns the passed object with at most one key added, or a new object when null was given.
     */
    private static JSONObject writeFields(AdStyleInfo.ExposeTagInfo exposetaginfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (!(exposetaginfo.text == null || exposetaginfo.text.equals(""))) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), exposetaginfo.text);
        }
        return jsonobject;
    }
}
