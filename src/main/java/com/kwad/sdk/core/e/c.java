/*
 * Static forwarders to Logger for a debug message and a stack trace.
 */
package com.kwad.sdk.core.e;

import com.kwad.sdk.core.log.Logger;

public final class c {
    public static void d(String tag, String msg) {
        Logger.d(tag, msg);
    }

    public static void printStackTrace(Throwable t) {
        Logger.printStackTrace(t);
    }
}
