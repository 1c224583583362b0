/*
 * Posts Runnables to the main thread through one Handler on the main Looper, and checks URLs for
 * an http or https scheme.
 */
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    private static final Handler H = new Handler(Looper.getMainLooper());
    public static void postOnUiThread(Runnable r) { H.post(r); }
    public static void runOnUiThread(Runnable r) { if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else H.post(r); }
    public static void runOnUiThreadDelay(Runnable r, long d) { H.postDelayed(r, d); }
    public static void postDelayed(Runnable r, Object token, long d) { H.postDelayed(r, d); }
    /**
     * Removes every pending post of that Runnable, whether delayed or not.
     */
    public static void removeUiThreadRunnable(Runnable r) { H.removeCallbacks(r); }

    // A URL that cannot be loaded: empty or not http(s).
    public static boolean isInvalid(String url) {
        return android.text.TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"));
    }
}
