/*
 * Static shortcuts to ForegroundMonitor: BS makes sure it is set up, getCurrentActivity returns
 * its current activity, and a and b add or remove a d listener.
 */
package com.kwad.sdk.core.c;

import android.app.Activity;
import com.kwad.sdk.core.lifecycle.ForegroundMonitor;

public final class b {
    public static void BS() {
        ForegroundMonitor.ensureInitialized();
    }

    public static Activity getCurrentActivity() {
        return ForegroundMonitor.getCurrentActivity();
    }

    public static void a(d listener) {
        ForegroundMonitor.register(listener);
    }

    public static void b(d listener) {
        ForegroundMonitor.unregister(listener);
    }
}
