/*
 * Delegates delayed main-thread posting, and removal of a Runnable, to ThreadUtils.
 */
package com.kwad.sdk.utils;

public final class bm {
    public static void a(Runnable r, Object token, long delayMillis) {
        ThreadUtils.postDelayed(r, token, delayMillis);
    }

    public static void b(Runnable r) {
        ThreadUtils.removeUiThreadRunnable(r);
    }
}
