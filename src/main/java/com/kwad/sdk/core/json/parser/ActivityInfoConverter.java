/*
 * Converts an ActivityInfo model to and from a JSON object holding two integer ids, under keys
 * produced by StringDecoder. The public JsonConverter methods cast the generic model and delegate
 * to private typed helpers, and the read and write sides use matching keys so a written object
 * reads back the same.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ActivityInfoConverter implements JsonConverter {
    @Override
    public final void fillFromJson(JsonModel jsonModel,
                                   JSONObject jSONObject) {
        // The cast requires an ActivityInfo; any other JsonModel subtype makes this throw
        // ClassCastException.
        fillFromJson((ActivityInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel,
                                   JSONObject jSONObject) {
        return toJson((ActivityInfo) jsonModel, jSONObject);
    }

    private static void fillFromJson(ActivityInfo activityInfo, JSONObject jSONObject) {
        // A null source leaves the model untouched; an absent key gives 0 through optInt.
        if (jSONObject != null) {
            activityInfo.actTypeId = jSONObject.optInt(StringDecoder.decode(""));
            activityInfo.sceneTypeId = jSONObject.optInt(StringDecoder.decode(""));
        }
    }

    private static JSONObject toJson(ActivityInfo activityInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero ids are left out, which still round-trips because reading an absent key yields 0
        // again.
        if (activityInfo.actTypeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), activityInfo.actTypeId);
        }
        if (activityInfo.sceneTypeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), activityInfo.sceneTypeId);
        }
        return jSONObject;
    }
}
