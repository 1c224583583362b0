// Stand-in for the third-party SDK bootstrap AppInitializer starts (its SDKs are not available here):
// it only keeps the application context it is started with.
package com.zenvafen.ice.ads;

import android.content.Context;

public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    private Context context;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }
}
