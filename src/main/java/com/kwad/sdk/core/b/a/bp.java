/*
 * Reads and writes the two int fields of AdMatrixInfo.BottomBannerInfo for d_2, casting the b_2
 * model in the public methods.
 */
package com.kwad.sdk.core.b.a;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class bp implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdMatrixInfo.BottomBannerInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdMatrixInfo.BottomBannerInfo) model, json);
    }

    private static void a(AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing key yields 0 from optInt.
        bottomBannerInfo.bannerSizeType = json.optInt(StringDecoder.decode(""));
        bottomBannerInfo.bannerAdType = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int bannerSizeType = bottomBannerInfo.bannerSizeType;
        // Only nonzero values are written; for example, a bannerSizeType of 0 produces no key, and
        // reading that object gives 0 again, so the round trip holds.
        if (bannerSizeType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), bannerSizeType);
        }
        int bannerAdType = bottomBannerInfo.bannerAdType;
        if (bannerAdType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), bannerAdType);
        }
        return json;
    }
}
