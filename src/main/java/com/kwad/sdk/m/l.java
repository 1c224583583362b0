/*
 * Small Context helpers: the theme resource id of an AppCompat ContextThemeWrapper, a
 * LayoutInflater cloned onto another context, and a null check.
 */
package com.kwad.sdk.m;

import android.content.Context;
import android.view.LayoutInflater;

public final class l {
    /**
     * Returns 0 for any other context, including the framework's own
     * android.view.ContextThemeWrapper.
     */
    public static int do__2(Context context) {
        if (context instanceof androidx.appcompat.view.ContextThemeWrapper) {
            return ((androidx.appcompat.view.ContextThemeWrapper) context).getThemeResId();
        }
        return 0;
    }

    /**
     * Takes base's inflater and clones it, so views it inflates get wrapper as their context.
     */
    public static LayoutInflater b(Context base, Context wrapper) {
        return LayoutInflater.from(base).cloneInContext(wrapper);
    }

    public static boolean du(Context context) {
        return context != null;
    }
}
