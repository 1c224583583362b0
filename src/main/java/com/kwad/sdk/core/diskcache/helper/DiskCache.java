/*
 * Keeps one shared disk cache for downloaded files, each stored under a key derived from a url or
 * from a name the caller picks. Every public method first calls isUnavailable, which opens the
 * backing store on demand using the context from ServiceProvider, so callers need no setup call.
 * If opening fails, cache stays null and the methods return false or null, or do nothing, and the
 * next call tries to open it again. Downloads and lookups go through CacheOperations, and the
 * resulting file is checked on disk before success is reported.
 */
package com.kwad.sdk.core.diskcache.helper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.diskcache.store.DiskCacheStore;
import com.kwad.sdk.core.network.download.Downloader.ResultCallback;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.utils.DirUtils;
import com.kwad.sdk.utils.Preconditions;

import java.io.File;
import java.io.IOException;

public final class DiskCache {
    private DiskCacheStore cache;

    /**
     * The JVM creates INSTANCE only when getInstance first reads this holder, and class
     * initialization makes that creation happen once even when several threads call it.
     */
    public static final class InstanceHolder {
        public static final DiskCache INSTANCE = new DiskCache((byte) 0);
    }

    private DiskCache() {
    }

    public DiskCache(byte unused) {
        this();
    }

    public static DiskCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Tries to initialize on every call, so a failed open is retried later rather than remembered
     * as permanent.
     */
    private boolean isUnavailable() {
        init(ServiceProvider.get(ContextService.class).getContext());
        return this.cache == null;
    }

    /**
     * Synchronized so that concurrent first calls open the store at most once; a null context or
     * any Throwable from open leaves cache null.
     */
    private synchronized void init(Context context) {
        if (!(this.cache != null || context == null)) {
            try {
                this.cache = DiskCacheStore.open(DirUtils.getCacheDir(context), 1, 1, 209715200L);
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * Returns true only when the download reports success and the file for the url's key then
     * exists on disk; an empty url or a missing store gives false without any download.
     */
    public final boolean fetchAndCache(String url, ResultCallback resultCallback) {
        if (!isUnavailable() && !TextUtils.isEmpty(url)) {
            String key = CacheKeys.toKey(url);
            if (CacheOperations.download(this.cache, url, key, resultCallback)) {
                File cacheFile = getCacheFile(key);
                if (cacheFile != null && cacheFile.exists()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The file is downloaded from url but stored under the key of name, so getFile finds it only
     * when passed that name, not the url.
     */
    public final boolean fetchAndCacheWithName(String url, @NonNull String name, ResultCallback resultCallback) {
        if (!isUnavailable() && !TextUtils.isEmpty(url)) {
            String key = CacheKeys.toKey(name);
            if (CacheOperations.download(this.cache, url, key, resultCallback)) {
                File cacheFile = getCacheFile(key);
                if (cacheFile != null && cacheFile.exists()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Nullable
    public final File getFile(String url) {
        if (isUnavailable() || TextUtils.isEmpty(url)) {
            return null;
        }
        return getCacheFile(CacheKeys.toKey(url));
    }

    public final void prefetch(String url) {
        if (!isUnavailable() && !TextUtils.isEmpty(url)) {
            CacheOperations.preload(this.cache, url, CacheKeys.toKey(url));
        }
    }

    public final void delete() {
        if (!isUnavailable()) {
            try {
                this.cache.delete();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Only an IOException from the store becomes false; other exceptions reach the caller.
     */
    public final boolean remove(String url) {
        if (isUnavailable()) {
            return false;
        }
        try {
            Preconditions.checkNotNull(url, StringDecoder.decode(""));
            return this.cache.remove(CacheKeys.toKey(url));
        } catch (IOException unused) {
            return false;
        }
    }

    /**
     * Shared by both fetch methods and getFile to turn a key into its file; an empty key yields
     * null.
     */
    @Nullable
    private File getCacheFile(String key) {
        if (isUnavailable() || TextUtils.isEmpty(key)) {
            return null;
        }
        return CacheOperations.getFile(this.cache, key);
    }
}
