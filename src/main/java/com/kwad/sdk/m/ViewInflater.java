/*
 * Static view helpers that inflate layouts through the Context's LayoutInflater and walk a
 * ContextWrapper chain to find the Activity underneath.
 */
package com.kwad.sdk.m;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflater {
    public static View inflate(Context c, int id, ViewGroup parent, boolean attach) { return LayoutInflater.from(c).inflate(id, parent, attach); }
    /**
     * Attaches to parent exactly when one is given, matching LayoutInflater's own two-argument
     * form.
     */
    public static View inflate(Context c, int id, ViewGroup parent) { return inflate(c, id, parent, parent != null); }
    public static Activity unwrapActivity(Context c) {
        // Unwraps base contexts until it finds an Activity. It returns null when the chain ends at
        // a context that is not a ContextWrapper, and also for a null argument.
        while (c instanceof ContextWrapper) { if (c instanceof Activity) return (Activity) c; c = ((ContextWrapper) c).getBaseContext(); }
        return null;
    }
    /**
     * Returns its argument unchanged.
     */
    public static Context wrapContextIfNeed(Context c) { return c; }
}
