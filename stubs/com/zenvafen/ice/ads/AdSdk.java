// Stand-in for the ad aggregation SDK's bootstrap (AdSdk), which is not available here: it keeps the
// configuration the app starts it with.
package com.zenvafen.ice.ads;

import android.content.Context;

public final class AdSdk {
    private static AdSdkConfig config;

    private AdSdk() {
    }

    public static synchronized void init(Context context, AdSdkConfig sdkConfig) {
        if (context == null || sdkConfig == null) throw new IllegalArgumentException("context and config are required");
        config = sdkConfig;
    }
}
