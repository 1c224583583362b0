// Stand-in for the ad aggregation SDK's bootstrap (AdSdk), which is not available here: it keeps the
// configuration the app starts it with and, when asked for a native ad in a container, hands the
// request to the app's native loader, as the SDK does for its own screens.
package com.zenvafen.ice.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public final class AdSdk {
    private static AdSdkConfig config;

    private AdSdk() {
    }

    public static synchronized void init(Context context, AdSdkConfig sdkConfig) {
        if (context == null || sdkConfig == null) throw new IllegalArgumentException("context and config are required");
        config = sdkConfig;
    }

    public static AdSdkConfig getConfig() {
        return config;
    }

    /** The SDK asks the app for a native ad in [container] for [scene]; false before init. */
    public static boolean requestNative(Activity activity, ViewGroup container, String scene) {
        if (config == null) return false;
        config.nativeLoader.invoke(activity, container, scene);
        return true;
    }
}
