/*
 * Moves a native ad request's nested style-control object between the model and JSON, via that
 * object's parseJson on read and t.a on write.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class gi implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((StatusInfo.NativeAdRequestInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((StatusInfo.NativeAdRequestInfo) jsonModel, jSONObject);
    }

    private static void a(StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each parse installs a new style-control instance before filling it, so earlier values
        // are dropped even if the key is missing; optJSONObject then hands parseJson null.
        StatusInfo.NativeAdStyleControl nativeAdStyleControl = new StatusInfo.NativeAdStyleControl();
        nativeAdRequestInfo.nativeAdStyleControl = nativeAdStyleControl;
        nativeAdStyleControl.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject b(StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject jSONObject) {
        // With a caller's object, keys are added to it and the same object is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        t.a(jSONObject, StringDecoder.decode(""), nativeAdRequestInfo.nativeAdStyleControl);
        return jSONObject;
    }
}
