/*
 * Returns the display density, the dp-to-pixel scale, from the context's resources.
 */
package com.kwad.sdk.ui.util;

import android.content.Context;

public final class ViewLocationUtils {
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
