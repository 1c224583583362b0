package com.kwad.sdk.m;

import android.content.Context;
import android.content.res.Resources;

public final class i {
    private static boolean replaceTheme;

    public static Context wrapContextIfNeed(Context context) {
        return context;
    }

    // The SDK's class loader once the plug-in resources are set up.
    public static ClassLoader replaceExternalClassLoader(ClassLoader loader) {
        ClassLoader sdkLoader = e.LT().getClassLoader();
        return sdkLoader != null ? sdkLoader : loader;
    }

    // A theme over the SDK's resources with the wrapper's style applied.
    public static Resources.Theme replaceTheme(Resources.Theme current, Resources.Theme cached, int themeResId) {
        Resources sdkResources = e.LT().getResources();
        if (!replaceTheme || sdkResources == null || current == null) {
            return current;
        }
        Resources.Theme theme = sdkResources.newTheme();
        theme.setTo(current);
        if (themeResId != 0) {
            theme.applyStyle(themeResId, true);
        }
        return theme;
    }

    public static void cb(boolean enabled) {
        replaceTheme = enabled;
    }
}
