package com.kwad.sdk.utils;

public final class PackageVersionUtils {
    public static String getAppVersion(android.content.Context c) { return ""; }

    public static String getVersionName(android.content.Context c, String pkg) {
        try { return c.getPackageManager().getPackageInfo(pkg, 0).versionName; } catch (Exception e) { return null; }
    }
}
