package com.kwad.sdk.view.util;

import android.view.View;

public final class ViewLocationUtils {
    // screen x, y of the view, or null when it is not attached
    public static int[] getViewLocation(View view) {
        if (view == null || !view.isAttachedToWindow()) {
            return null;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }
}
