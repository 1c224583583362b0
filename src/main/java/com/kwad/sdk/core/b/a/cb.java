/*
 * Maps the four int settings of AdInfo.ComplianceInfo between the model and a JSONObject. a
 * overwrites each field from the JSON, using 0 for any key that is absent or not numeric, and does
 * nothing on a null object. b writes each nonzero field into the given object, or into a new one.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class cb implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        // A model that is not of type AdInfo.ComplianceInfo throws ClassCastException here.
        a((AdInfo.ComplianceInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((AdInfo.ComplianceInfo) jsonModel, jsonObject);
    }

    private static void a(AdInfo.ComplianceInfo complianceInfo, JSONObject jsonObject) {
        if (jsonObject != null) {
            complianceInfo.materialJumpType = jsonObject.optInt(StringDecoder.decode(""));
            complianceInfo.actionBarType = jsonObject.optInt(StringDecoder.decode(""));
            complianceInfo.describeBarType = jsonObject.optInt(StringDecoder.decode(""));
            complianceInfo.titleBarTextSwitch = jsonObject.optInt(StringDecoder.decode(""));
        }
    }

    private static JSONObject b(AdInfo.ComplianceInfo complianceInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        // A zero value is skipped; for example, materialJumpType 0 adds no key, and reading the
        // result back with a gives 0 again.
        if (complianceInfo.materialJumpType != 0) {
            t.putValue(result, StringDecoder.decode(""), complianceInfo.materialJumpType);
        }
        if (complianceInfo.actionBarType != 0) {
            t.putValue(result, StringDecoder.decode(""), complianceInfo.actionBarType);
        }
        if (complianceInfo.describeBarType != 0) {
            t.putValue(result, StringDecoder.decode(""), complianceInfo.describeBarType);
        }
        if (complianceInfo.titleBarTextSwitch != 0) {
            t.putValue(result, StringDecoder.decode(""), complianceInfo.titleBarTextSwitch);
        }
        return result;
    }
}
