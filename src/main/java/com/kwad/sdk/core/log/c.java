/*
 * Forwards a tag and message to Logger.d unchanged.
 */
package com.kwad.sdk.core.log;

public final class c {
    public static void d(String tag, String msg) {
        Logger.d(tag, msg);
    }
}
