package com.zenvafen.ice.ads;

import android.content.Context;

/** Start-up settings of AppInitializer: a time left (ms) and four feature switches, all off unless set. */
public class AppConfig2 {
    public long remainingTime;
    public boolean featureOne;
    public boolean featureTwo;
    public boolean featureThree;
    public boolean featureFour;

    public long getRemainingTime() {
        return remainingTime;
    }

    public boolean isFeatureOne() {
        return featureOne;
    }

    public boolean isFeatureTwo() {
        return featureTwo;
    }

    public boolean isFeatureThree() {
        return featureThree;
    }

    public boolean isFeatureFour(Context context) {
        return featureFour && context != null;
    }
}
