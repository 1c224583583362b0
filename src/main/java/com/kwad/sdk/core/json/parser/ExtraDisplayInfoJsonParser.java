/*
 * Converts the extra display model, whose only field is a list of expose tags, to and from JSON.
 * readFields rebuilds the list from a JSON array by letting each new ExposeTagInfo parse its own
 * element, and writeFields hands the whole list to JsonUtils.putValue.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ExtraDisplayInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFields((AdStyleInfo.ExtraDisplayInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeFields((AdStyleInfo.ExtraDisplayInfo) jsonmodel, jsonobject);
    }

    private static void readFields(AdStyleInfo.ExtraDisplayInfo extradisplayinfo, JSONObject jsonobject) {
        if (jsonobject != null) {
            // The list is replaced before the array is checked, so a missing or non-array key
            // leaves an empty list rather than the previous contents.
            extradisplayinfo.exposeTagInfoList = new ArrayList<>();
            JSONArray optJSONArray = jsonobject.optJSONArray(StringDecoder.decode(""));
            if (optJSONArray != null) {
                // One entry is added per array index, even when optJSONObject returns null because
                // that element is not an object, so the list length equals the array length.
                for (int i = 0; i < optJSONArray.length(); i++) {
                    AdStyleInfo.ExposeTagInfo exposetaginfo = new AdStyleInfo.ExposeTagInfo();
                    exposetaginfo.parseJson(optJSONArray.optJSONObject(i));
                    extradisplayinfo.exposeTagInfoList.add(exposetaginfo);
                }
            }
        }
    }

    private static JSONObject writeFields(AdStyleInfo.ExtraDisplayInfo extradisplayinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // Written without any null or empty check, unlike the scalar fields in the other parsers,
        // so putValue receives the list as it is.
        JsonUtils.putValue(jsonobject, StringDecoder.decode(""), extradisplayinfo.exposeTagInfoList);
        return jsonobject;
    }
}
