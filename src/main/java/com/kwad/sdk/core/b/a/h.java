/*
 * Reads and writes the single boolean showHeaderBar of AdMatrixInfo.ActivityMiddlePageInfo through
 * a JSONObject. The public d_2 methods cast the model and delegate to private static overloads.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class h implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((AdMatrixInfo.ActivityMiddlePageInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((AdMatrixInfo.ActivityMiddlePageInfo) jsonModel, jsonObject);
    }

    private static void a(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optBoolean yields false when the key is missing or its value is not a boolean, and also
        // overwrites any earlier value.
        activityMiddlePageInfo.showHeaderBar = jsonObject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject b(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only true is written. Since reading treats a missing key as false, writing then reading
        // keeps the value.
        if (activityMiddlePageInfo.showHeaderBar) {
            t.putValue(jsonObject, StringDecoder.decode(""), activityMiddlePageInfo.showHeaderBar);
        }
        return jsonObject;
    }
}
