/*
 * Reads versionName from PackageManager, for this app or for a named package; on lookup failure
 * getAppVersion returns "" while getVersionName returns null.
 */
package com.kwad.sdk.utils;

import android.content.Context;

public final class PackageVersionUtils {
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getVersionName(Context c, String pkg) {
        try { return c.getPackageManager().getPackageInfo(pkg, 0).versionName; } catch (Exception e) { return null; }
    }
}
