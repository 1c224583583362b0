/*
 * Answers WebView requests from an extracted offline package: it maps the request URL to a
 * manifest entry, checks the entry, and wraps its local file in a WebResourceResponse. A package's
 * manifest is parsed into resourceCache and its host is stored per package name in hostBySceneId,
 * so later requests for that package go straight to the cache. Each failure returns null and puts
 * a description in the caller's LoadResult, which interceptRequest also logs unless silent is set.
 */
package com.kwad.sdk.core.webview.offline;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;

import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.allowlist.ApiAllowlist;
import com.kwad.sdk.core.webview.allowlist.LoadReporter;
import com.kwad.sdk.core.webview.allowlist.OfflinePaths;
import com.kwad.sdk.core.webview.offline.model.CachedResource;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.apk.ApkPackage;
import com.kwad.sdk.utils.FileUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class OfflineResourceLoader {
    /**
     * Keyed by the decimal hashCode of the manifest key and shared by all packages; nothing here
     * removes entries.
     */
    private static final Map<String, CachedResource> resourceCache = new ConcurrentHashMap();
    /**
     * Maps a package name to the host found in its manifest. Until a host is stored, every request
     * reads the manifest again.
     */
    private static final Map<String, String> hostBySceneId = new ConcurrentHashMap();

    @Nullable
    public static WebResourceResponse interceptRequest(Context context, String url, ApkPackage apkPackage, LoadReporter.LoadResult loadResult, boolean silent) {
        CachedResource cachedResource;
        try {
            cachedResource = loadResourceEntry(context, apkPackage, url, loadResult);
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
            loadResult.msg = StringDecoder.decode("") + Log.getStackTraceString(e);
            cachedResource = null;
        }
        if (cachedResource == null) {
            logMessage(silent, loadResult.msg);
            // Keeps a message already set by loadResourceEntry and fills in a generic one only
            // when none was given.
            if (!TextUtils.isEmpty(loadResult.msg)) {
                return null;
            }
            loadResult.msg = StringDecoder.decode("");
            return null;
        } else if (TextUtils.isEmpty(cachedResource.localPath)) {
            logMessage(silent, StringDecoder.decode("") + url + StringDecoder.decode(""));
            loadResult.msg = StringDecoder.decode("");
            return null;
        } else if (!ApiAllowlist.isAllowed(cachedResource.mimeType)) {
            logMessage(silent, StringDecoder.decode("") + cachedResource.mimeType + StringDecoder.decode(""));
            loadResult.msg = StringDecoder.decode("") + cachedResource.mimeType + StringDecoder.decode("");
            return null;
        } else {
            BufferedInputStream inputStream = FileUtils.getBufferedInputStream(cachedResource.localPath);
            if (inputStream != null) {
                return buildResponse(inputStream, cachedResource);
            }
            logMessage(silent, StringDecoder.decode("") + url + StringDecoder.decode(""));
            loadResult.msg = StringDecoder.decode("") + cachedResource.localPath;
            return null;
        }
    }

    /**
     * The lookup key is the host followed by the URL path, so host h and path /js/a.js give
     * h/js/a.js. Query and fragment are dropped, and the manifest key must equal this string for a
     * hit.
     */
    private static String buildCacheKey(String host, String url) {
        return host + Uri.parse(url).getPath();
    }

    private static void cacheHost(String sceneId, String host) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(sceneId)) {
            return;
        }
        hostBySceneId.put(sceneId, host);
    }

    /**
     * Hashes the key the same way putCachedEntry does, so both sides must pass the same raw key.
     */
    private static CachedResource getCachedEntry(String key) {
        return resourceCache.get(String.valueOf(key.hashCode()));
    }

    private static String getHostBySceneId(String sceneId) {
        return hostBySceneId.get(sceneId);
    }

    private static void logMessage(boolean silent, String message) {
        if (silent) {
            return;
        }
        Logger.d(StringDecoder.decode(""), message);
    }

    private static void putCachedEntry(String key, CachedResource cachedResource) {
        resourceCache.put(String.valueOf(key.hashCode()), cachedResource);
    }

    /**
     * On API 21 and above the response carries the entry's status and a header map built from its
     * stored headers and MIME type. Older levels take only the MIME type, an encoding and the
     * stream.
     */
    private static WebResourceResponse buildResponse(InputStream inputStream, CachedResource cachedResource) {
        String mimeType = cachedResource.mimeType;
        if (Build.VERSION.SDK_INT >= 21) {
            HashMap headers = new HashMap();
            headers.put(StringDecoder.decode(""), cachedResource.headers.leadingHeader);
            headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
            headers.put(StringDecoder.decode(""), cachedResource.headers.middleHeader);
            headers.put(StringDecoder.decode(""), mimeType);
            headers.put(StringDecoder.decode(""), cachedResource.headers.trailingHeader);
            headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
            return new WebResourceResponse(cachedResource.mimeType, "", cachedResource.status, StringDecoder.decode(""), headers, inputStream);
        }
        return new WebResourceResponse(mimeType, StringDecoder.decode(""), inputStream);
    }

    /**
     * A cache hit needs both a stored host and a cached entry. Otherwise the manifest at
     * getExtractDir's path is read in full and every entry is rebuilt into the cache, replacing
     * any earlier entry with the same key.
     */
    private static CachedResource loadResourceEntry(Context context, ApkPackage apkPackage, String url, LoadReporter.LoadResult loadResult) throws IOException, JSONException {
        String host = getHostBySceneId(apkPackage.packageName);
        CachedResource cachedResource;
        if (!TextUtils.isEmpty(host)) {
            cachedResource = getCachedEntry(buildCacheKey(host, url));
        } else {
            cachedResource = null;
        }
        if (cachedResource != null) {
            return cachedResource;
        }
        String extractDir = OfflinePaths.getExtractDir(context, apkPackage.apkMd5);
        if (extractDir == null) {
            loadResult.msg = StringDecoder.decode("");
            return null;
        }
        File file = new File(extractDir);
        if (!file.exists()) {
            loadResult.msg = StringDecoder.decode("") + extractDir;
            return null;
        }
        FileInputStream fileInputStream = new FileInputStream(file);
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(fileInputStream);
            String content = StreamUtils.readString(inputStreamReader);
            if (TextUtils.isEmpty(content)) {
                loadResult.msg = StringDecoder.decode("");
                return null;
            }
            // Index every entry of the package manifest by its key
            JSONObject manifest = new JSONObject(content);
            Iterator<String> keys = manifest.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                JSONObject entryJson = manifest.getJSONObject(next);
                CachedResource entry = new CachedResource();
                entry.parseJson(entryJson);
                // Each entry's host comes from its own key, so after the loop host holds the last
                // entry's host; that host is stored for the package and used for this lookup.
                host = entry.host = Uri.parse(StringDecoder.decode("") + next).getHost();
                // The local file path is the package directory, a separator string, then the raw
                // manifest key.
                entry.localPath = OfflinePaths.getPackageDir(context, apkPackage.apkMd5) + StringDecoder.decode("") + next;
                if (TextUtils.isEmpty(entry.mimeType)) {
                    // With no stored MIME type, one is guessed from the file name; an unknown name
                    // gives null.
                    entry.mimeType = URLConnection.getFileNameMap().getContentTypeFor(entry.localPath);
                }
                putCachedEntry(next, entry);
            }
            cacheHost(apkPackage.packageName, host);
            return getCachedEntry(buildCacheKey(host, url));
        } finally {
            // Closes the stream and its reader whether parsing succeeds or throws.
            IoUtils.closeQuietly(fileInputStream);
            IoUtils.closeQuietly(inputStreamReader);
        }
    }
}
