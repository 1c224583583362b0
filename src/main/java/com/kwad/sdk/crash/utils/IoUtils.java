/*
 * closeQuietly closes a non-null Closeable, does nothing for null, and swallows any exception
 * thrown by close.
 */
package com.kwad.sdk.crash.utils;

public final class IoUtils {
    public static void closeQuietly(java.io.Closeable c) { try { if (c != null) c.close(); } catch (Exception ignore) { } }
}
