package com.kwad.sdk.ui.view;

import android.app.Activity;
import android.view.WindowManager;

public final class ViewLocationUtils {
    // whether the activity's window hides the status bar
    public static boolean isImmersive(Activity activity) {
        return activity != null && activity.getWindow() != null
                && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}
