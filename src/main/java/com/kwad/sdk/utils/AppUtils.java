package com.kwad.sdk.utils;

import android.content.Context;

public final class AppUtils {
    // Empty in the main process, ":name" in another process of the app.
    public static String getAppSuffix(Context context) {
        String process = android.app.Application.getProcessName();
        String pkg = context.getPackageName();
        return process != null && process.startsWith(pkg) ? process.substring(pkg.length()) : "";
    }
}
