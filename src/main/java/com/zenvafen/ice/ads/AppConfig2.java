package com.zenvafen.ice.ads;

import android.content.Context;

/** Settings the app hands AppInitializer: none of its features is switched on here. */
public class AppConfig2 {

    public long getRemainingTime() {
        return 0L;
    }

    public boolean isFeatureOne() {
        return false;
    }

    public boolean isFeatureTwo() {
        return false;
    }

    public boolean isFeatureThree() {
        return false;
    }

    public boolean isFeatureFour(Context context) {
        return false;
    }
}
