/*
 * Wraps a context in an Activity object that is never started: convert creates a BaseActivity and
 * attaches the application context as its base. Service and window-manager lookups are then
 * forwarded straight to that base context. attachContext must run before either lookup, since both
 * read getBaseContext.
 */
package com.milavia.ad.sdk.internal.api.flavor.activity;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;

public class BaseActivity extends Activity {

    // Builds an activity instance backed by the application context.
    public static Activity convert(Context context) {
        BaseActivity activity = new BaseActivity();
        activity.attachContext(context.getApplicationContext());
        return activity;
    }

    public void attachContext(Context context) {
        // attachBaseContext is protected in ContextWrapper, so this public method exposes it to
        // convert.
        attachBaseContext(context);
    }

    @Override
    public final Object getSystemService(@NonNull String name) {
        return getBaseContext().getSystemService(name);
    }

    @Override
    public final WindowManager getWindowManager() {
        // Goes through the overridden getSystemService, so the window manager comes from the base
        // context instead of from a window this activity never received.
        return (WindowManager) getSystemService(StringDecoder.decode("FAYDSgwf"));
    }
}
