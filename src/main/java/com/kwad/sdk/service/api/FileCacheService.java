package com.kwad.sdk.service.api;

import java.io.File;

/**
 * Declares a cached-file lookup by URL and a download checked by md5.
 */
public interface FileCacheService {
    File getCachedFile(String url);

    boolean download(boolean async, String url, String name, String md5);
}
