package com.kwad.sdk.utils;

public final class PackageVersionUtils {
    public static String getAppVersion(android.content.Context c) { return ""; }
}
