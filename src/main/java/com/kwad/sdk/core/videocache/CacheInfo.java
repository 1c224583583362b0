/*
 * Holds three final values set once in the constructor: a URL, a long length and a local file
 * path.
 */
package com.kwad.sdk.core.videocache;

public class CacheInfo {
    public final String url;
    public final long length;
    public final String filePath;

    public CacheInfo(String url, long length, String filePath) {
        this.url = url;
        this.length = length;
        this.filePath = filePath;
    }
}
