/*
 * One shared instance records when startPage was last called and maps each page's unique id to its
 * ApkPackage. getResponse looks up the package by id and passes it, together with the URL and the
 * application context, to OfflineResourceLoader.interceptRequest. When no id is given or no
 * package is stored for it, getResponse returns null without calling the loader.
 */
package com.kwad.sdk.core.webview.offline;

import android.webkit.WebResourceResponse;
import com.kwad.sdk.apk.ApkPackage;
import com.kwad.sdk.app.ContextProvider;
import com.kwad.sdk.core.webview.allowlist.LoadReporter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Offline packages of the open pages, by page unique id, and when the last page load started.
public final class PageLoadTimer {
    private static final PageLoadTimer INSTANCE = new PageLoadTimer();
    /**
     * ConcurrentHashMap rejects null keys and values. startPage therefore needs a non-null
     * uniqueId whenever the package is non-null, or put throws NullPointerException.
     */
    private final Map<String, ApkPackage> packages = new ConcurrentHashMap<>();
    /**
     * This is a plain long overwritten by every startPage call, including calls with a null
     * package, so it reflects the latest start of any page.
     */
    private long startTime;

    public static PageLoadTimer getInstance() {
        return INSTANCE;
    }

    public void startPage(String uniqueId, ApkPackage apkPackage) {
        // The time is recorded before the package check, so a page without an offline package
        // still resets the start time.
        startTime = System.currentTimeMillis();
        if (apkPackage != null) {
            packages.put(uniqueId, apkPackage);
        }
    }

    public long getStartTime() {
        return startTime;
    }

    public WebResourceResponse getResponse(String url, String uniqueId) {
        // The null test comes before the lookup because ConcurrentHashMap.get throws on a null
        // key.
        ApkPackage apkPackage = uniqueId == null ? null : packages.get(uniqueId);
        if (apkPackage == null) {
            return null;
        }
        // A new LoadReporter.LoadResult is built for each call and is not kept by this class. The
        // trailing true is passed on unchanged.
        return OfflineResourceLoader.interceptRequest(ContextProvider.getContext(), url, apkPackage, new LoadReporter.LoadResult(), true);
    }
}
