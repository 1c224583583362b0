package com.kwad.sdk.utils;

/**
 * Compares two strings for equality, treating two nulls as equal.
 */
public final class StringUtils {
    public static boolean isEquals(String a, String b) { return a == null ? b == null : a.equals(b); }
}
