package com.kwad.sdk.utils;

import java.io.Closeable;

/**
 * Delegates quiet closing to the crash package's IoUtils class of the same name.
 */
public final class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        com.kwad.sdk.crash.utils.IoUtils.closeQuietly(closeable);
    }
}
