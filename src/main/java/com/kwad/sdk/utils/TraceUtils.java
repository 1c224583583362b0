package com.kwad.sdk.utils;

/**
 * Declares record, which takes two strings and has no effect.
 */
public final class TraceUtils {
    public static void record(String a, String b) { }
}
