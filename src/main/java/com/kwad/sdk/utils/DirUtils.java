/*
 * Returns a fixed subfolder of the app cache directory, creating it when it is missing.
 */
package com.kwad.sdk.utils;

import android.content.Context;

import java.io.File;

public final class DirUtils {
    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "ksadsdk");
        dir.mkdirs();
        return dir;
    }
}
