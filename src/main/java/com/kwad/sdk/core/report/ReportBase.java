/*
 * Stores a Context, category, type and tag once at construction, in protected final fields that
 * subclasses read but cannot reassign.
 */
package com.kwad.sdk.core.report;

import android.content.Context;

public abstract class ReportBase {
    protected final Context context;
    protected final String category;
    protected final int type;
    protected final String tag;

    public ReportBase(Context context, String category, int type, String tag) {
        this.context = context;
        this.category = category;
        this.type = type;
        this.tag = tag;
    }
}
