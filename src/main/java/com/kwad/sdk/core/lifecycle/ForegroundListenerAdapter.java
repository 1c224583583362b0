package com.kwad.sdk.core.lifecycle;

import android.app.Activity;

/**
 * Fixes the type parameter to Activity and overrides both destroy callbacks with empty bodies,
 * keeping the interface default for onBackToForeground.
 */
public class ForegroundListenerAdapter implements ForegroundListener<Activity> {
    @Override
    public void onDestroyed(Object target) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
