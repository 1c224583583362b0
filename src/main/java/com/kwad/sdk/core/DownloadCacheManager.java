/*
 * Process-wide singleton holding two thread-safe maps: download parameters, and the ad template of
 * each download id. One map holds parameters under every kind of key the class comment lists, so
 * the same text used as two kinds of key names a single entry.
 */
package com.kwad.sdk.core;

import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Download parameters by file path, package name or download id, and the ad of each download.
public final class DownloadCacheManager {
    private static final DownloadCacheManager INSTANCE = new DownloadCacheManager();
    private final Map<String, DownloadParams> params = new ConcurrentHashMap<>();
    private final Map<String, AdTemplate> templates = new ConcurrentHashMap<>();

    public static DownloadCacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * A null key returns null before the map is asked, because ConcurrentHashMap cannot look up a
     * null key.
     */
    public DownloadParams getParams(String key) {
        return key == null ? null : params.get(key);
    }

    /**
     * A null key or null parameters are dropped silently, and a put under an existing key replaces
     * the old parameters.
     */
    public void putParams(String key, DownloadParams downloadParams) {
        if (key != null && downloadParams != null) {
            params.put(key, downloadParams);
        }
    }

    public void removeParams(String key) {
        if (key != null) {
            params.remove(key);
        }
    }

    public void putAdTemplate(String downloadId, AdTemplate adTemplate) {
        templates.put(downloadId, adTemplate);
    }

    public AdTemplate getAdTemplate(String downloadId) {
        return downloadId == null ? null : templates.get(downloadId);
    }
}
