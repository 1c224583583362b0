/*
 * An interface for saving a CacheInfo under a URL and looking it up again by that URL.
 */
package com.kwad.sdk.core.videocache.db;

import com.kwad.sdk.core.videocache.CacheInfo;

public interface CacheStore {
    void save(String url, CacheInfo cacheInfo);

    CacheInfo findByUrl(String url);
}
