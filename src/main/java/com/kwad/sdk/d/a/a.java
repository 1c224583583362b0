/*
 * Static helpers that read the Context's current display metrics: the density scale, and the
 * screen width and height in pixels.
 */
package com.kwad.sdk.d.a;

import android.content.Context;

public final class a {
    /**
     * Returns the density factor. For example, it returns 3.0 on a screen where 1 dp is 3 px.
     */
    public static float aL(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * These are the pixel sizes the current display metrics report, and they follow the current
     * orientation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
