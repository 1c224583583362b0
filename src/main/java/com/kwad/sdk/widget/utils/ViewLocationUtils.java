/*
 * Converts dp to rounded pixels, so 10dp at density 1.75 gives 18, and treats status bars as a
 * fixed 24dp.
 */
package com.kwad.sdk.widget.utils;

import android.content.Context;

public final class ViewLocationUtils {
    public static int getStatusBarHeight(Context context) {
        return dpToPx(context, 24f);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
