/*
 * Helpers over DiskCacheStore. download streams a URL into one cache entry, preload runs that same
 * download as a task through TaskExecutor, and getFile finds the entry's file. Failures come back
 * as false or null, not as exceptions.
 */
package com.kwad.sdk.core.diskcache.helper;

import com.kwad.sdk.core.diskcache.store.DiskCacheStore;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.download.Downloader;
import com.kwad.sdk.utils.SimpleTask;
import com.kwad.sdk.utils.TaskExecutor;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class CacheOperations {
    private static final String TAG = "CacheOperations";

    /**
     * The HTTP fetch runs inside store.put, so the entry is committed only when the writer returns
     * true; a non-2xx status or an exception aborts it.
     */
    public static boolean download(DiskCacheStore store, final String url, String key, Downloader.ResultCallback callback) {
        try {
            return store.put(key, out -> {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(30000);
                try {
                    // Statuses are grouped by hundreds: 200 and 206 pass, while 304 or 404 give 3
                    // or 4 and leave nothing cached.
                    if (conn.getResponseCode() / 100 != 2) {
                        return false;
                    }
                    try (InputStream in = conn.getInputStream()) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    return true;
                } finally {
                    // disconnect runs on every path, including a failed status or a read error.
                    conn.disconnect();
                }
            });
        } catch (Exception e) {
            Logger.w(TAG, e);
            return false;
        }
    }

    public static void preload(final DiskCacheStore store, final String url, final String key) {
        TaskExecutor.execute(new SimpleTask() {
            @Override
            public void doTask() {
                // The boolean result is dropped, so a failed preload shows up only as a missing
                // entry later.
                download(store, url, key, null);
            }
        });
    }

    public static File getFile(DiskCacheStore store, String key) {
        try {
            return store.getFile(key);
        } catch (Exception e) {
            // Any failure, such as a journal read error, is reported as no file.
            return null;
        }
    }
}
