/*
 * Single-method callback; onCacheSuccess takes no arguments and returns nothing.
 */
package com.kwad.components.ad.cache;

public interface VideoCacheListener {
    void onCacheSuccess();
}
