// Stand-in for the third-party SDK bootstrap started by AppInitializer (SdkManager): none of those SDKs is here,
// so init only records that the app started it.
package com.zenvafen.ice.ads;

import android.content.Context;

public class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    private boolean initialized;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (context == null) throw new IllegalArgumentException("context is required");
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
