// Stand-in for the SDK's video pre-cache over the ad CDN (not rebuilt): reports the video as cached at once
// when the ad has a video URL, and nothing when it has none.
package com.kwad.components.ad.cache;

import android.text.TextUtils;
import com.kwad.sdk.core.response.helper.AdAppInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;

public final class VideoCacheHelper {
    public static void cacheVideo(AdTemplate adTemplate, boolean reward, AdVideoPreCacheConfig config, VideoCacheListener listener) {
        if (!TextUtils.isEmpty(AdAppInfoHelper.getMaterialFeature(AdInfoHelper.getAdInfo(adTemplate)).materialUrl)) {
            listener.onCacheSuccess();
        }
    }
}
