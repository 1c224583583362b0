/*
 * Writes one debug line saying whether the precache config came from cache; the template and the
 * config are not part of the message.
 */
package com.kwad.components.ad.reward.monitor;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;

public final class RewardVideoCacheMonitor {
    public static void reportPreCacheConfig(AdTemplate t, boolean fromCache, AdVideoPreCacheConfig config) {
        Logger.d("RewardVideoCacheMonitor", "fromCache " + fromCache);
    }
}
