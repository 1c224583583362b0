/*
 * Gives plain device facts: screen size in pixels from the context's display metrics, build
 * strings and SDK level from Build, and language and locale from the default Locale.
 */
package com.kwad.sdk.utils;

import android.content.Context;
import android.os.Build;
import java.util.Locale;

public final class ScreenUtils {
    public static int getScreenWidth(Context c) { return c.getResources().getDisplayMetrics().widthPixels; }
    public static int getScreenHeight(Context c) { return c.getResources().getDisplayMetrics().heightPixels; }
    public static String getRomVersion() { return Build.DISPLAY; }
    public static String getModel() { return Build.MODEL; }
    public static String getBrand() { return Build.BRAND; }
    public static String getOsVersion() { return Build.VERSION.RELEASE; }
    public static int getOsLevel() { return Build.VERSION.SDK_INT; }
    public static String getLanguage() { return Locale.getDefault().getLanguage(); }
    /**
     * toString gives forms such as en_US, while getLanguage gives en.
     */
    public static String getLocale() { return Locale.getDefault().toString(); }
}
