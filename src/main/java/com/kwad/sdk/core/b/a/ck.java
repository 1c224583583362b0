/*
 * Maps SdkConfigData.CouponActiveConfig to and from a JSONObject: three ints, three strings and
 * three nested objects (two TemplateConfig and one ActivityInfo). a reads the plain fields with
 * optInt and optString and hands each nested JSON object to a fresh instance's parseJson. b writes
 * the plain fields only when they are non-default and passes each nested object to t.a. The public
 * overrides cast the b_2 argument and delegate.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class ck implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject jsonObject) {
        a((SdkConfigData.CouponActiveConfig) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((SdkConfigData.CouponActiveConfig) jsonModel, jsonObject);
    }

    private static void a(SdkConfigData.CouponActiveConfig couponActiveConfig, JSONObject jsonObject) {
        // A null jsonObject leaves the config untouched, nested objects included.
        if (jsonObject != null) {
            couponActiveConfig.popUpShowTimeSeconds = jsonObject.optInt(StringDecoder.decode(""));
            couponActiveConfig.title = jsonObject.optString(StringDecoder.decode(""));
            // The text "null", which optString returns for a JSON null, is stored as "".
            if (JSONObject.NULL.toString().equals(couponActiveConfig.title)) {
                couponActiveConfig.title = "";
            }
            couponActiveConfig.secondTitle = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(couponActiveConfig.secondTitle)) {
                couponActiveConfig.secondTitle = "";
            }
            couponActiveConfig.bottomTitle = jsonObject.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(couponActiveConfig.bottomTitle)) {
                couponActiveConfig.bottomTitle = "";
            }
            // videoThreshold and videoSeconds default to 0 when missing or not numeric.
            couponActiveConfig.videoThreshold = jsonObject.optInt(StringDecoder.decode(""));
            couponActiveConfig.videoSeconds = jsonObject.optInt(StringDecoder.decode(""));
            // Each nested object is replaced by a new instance before parsing, so earlier nested
            // state is dropped even when the key is missing and optJSONObject returns null.
            couponActiveConfig.couponOpenConfig = new TemplateConfig();
            couponActiveConfig.couponOpenConfig.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
            couponActiveConfig.couponInfoConfig = new TemplateConfig();
            couponActiveConfig.couponInfoConfig.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
            couponActiveConfig.activityInfo = new ActivityInfo();
            couponActiveConfig.activityInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        }
    }

    private static JSONObject b(SdkConfigData.CouponActiveConfig couponActiveConfig, JSONObject jsonObject) {
        // Writes into the caller's object if one is given, otherwise into a new one.
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        // Zero ints and null or empty strings produce no key.
        if (couponActiveConfig.popUpShowTimeSeconds != 0) {
            t.putValue(result, StringDecoder.decode(""), couponActiveConfig.popUpShowTimeSeconds);
        }
        if (couponActiveConfig.title != null && !couponActiveConfig.title.equals("")) {
            t.putValue(result, StringDecoder.decode(""), couponActiveConfig.title);
        }
        if (couponActiveConfig.secondTitle != null && !couponActiveConfig.secondTitle.equals("")) {
            t.putValue(result, StringDecoder.decode(""), couponActiveConfig.secondTitle);
        }
        if (couponActiveConfig.bottomTitle != null && !couponActiveConfig.bottomTitle.equals("")) {
            t.putValue(result, StringDecoder.decode(""), couponActiveConfig.bottomTitle);
        }
        if (couponActiveConfig.videoThreshold != 0) {
            t.putValue(result, StringDecoder.decode(""), couponActiveConfig.videoThreshold);
        }
        if (couponActiveConfig.videoSeconds != 0) {
            t.putValue(result, StringDecoder.decode(""), couponActiveConfig.videoSeconds);
        }
        // The nested objects are passed to t.a with no null or default check here, unlike the
        // plain fields above.
        t.a(result, StringDecoder.decode(""), couponActiveConfig.couponOpenConfig);
        t.a(result, StringDecoder.decode(""), couponActiveConfig.couponInfoConfig);
        t.a(result, StringDecoder.decode(""), couponActiveConfig.activityInfo);
        return result;
    }
}
