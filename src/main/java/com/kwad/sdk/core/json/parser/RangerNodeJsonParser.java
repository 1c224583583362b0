/*
 * Converts a RangerNode (a name, an enabled flag and a list of RangerHookInfo children) to and
 * from a JSONObject. Reading builds a fresh child list and lets each RangerHookInfo parse its own
 * array entry. Writing puts the name and flag only when set, but always puts the child list and
 * leaves its conversion to JsonUtils.putValue.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.hook.model.RangerHookInfo;
import com.kwad.sdk.ranger.hook.model.RangerNode;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RangerNodeJsonParser implements JsonConverter {
    @Override
    public final void readJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readJson((RangerNode) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject writeJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeJson((RangerNode) jsonmodel, jsonobject);
    }

    private static void readJson(RangerNode rangernode, JSONObject jsonobject) {
        if (jsonobject == null)
            return;
        rangernode.name = jsonobject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rangernode.name))
            rangernode.name = "";
        rangernode.enabled = jsonobject.optBoolean(StringDecoder.decode(""));
        // The list is replaced on every non-null read, even when the array key is missing.
        // Children from an earlier call are dropped, and the result is empty, not null.
        rangernode.children = new ArrayList<RangerHookInfo>();
        JSONArray jsonarray = jsonobject.optJSONArray(StringDecoder.decode(""));
        if (jsonarray != null) {
            int i = 0;
            // Each pass creates and parses one child in the body and appends it in the update
            // clause. An array of three entries adds exactly three children, in array order.
            for (RangerHookInfo rangerhookinfo = null; i < jsonarray.length(); rangernode.children.add(rangerhookinfo)) {
                rangerhookinfo = new RangerHookInfo();
                rangerhookinfo.parseJson(jsonarray.optJSONObject(i));
                i++;
            }

        }
    }

    private static JSONObject writeJson(RangerNode rangernode, JSONObject jsonobject) {
        if (jsonobject == null)
            jsonobject = new JSONObject();
        if (rangernode.name != null && !rangernode.name.equals(""))
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), rangernode.name);
        if (rangernode.enabled)
            JsonUtils.putValue(jsonobject, StringDecoder.decode(""), rangernode.enabled);
        JsonUtils.putValue(jsonobject, StringDecoder.decode(""), rangernode.children);
        return jsonobject;
    }

}
