// Stand-in for the SDK's video pre-cache over the ad CDN (not rebuilt): reports the video as cached at once.
package com.kwad.components.ad.cache;

import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;

public final class VideoCacheHelper {
    public static void cacheVideo(AdTemplate adTemplate, boolean reward, AdVideoPreCacheConfig config, VideoCacheListener listener) {
        listener.onCacheSuccess();
    }
}
