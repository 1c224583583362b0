// Stand-in for play-services' internal immutable list base (com.google.android.gms.internal.common.zzag).
package com.google.android.gms.internal.common;

import java.util.AbstractList;

public abstract class zzag extends AbstractList<Object> {
    /** Whether this list is a view into a larger one. */
    public abstract boolean f();

    /** End offset in the backing array. */
    public abstract int b();

    /** Start offset in the backing array. */
    public abstract int c();

    /** The backing array, if any. */
    public abstract Object[] g();

    @Override
    public abstract zzag subList(int fromIndex, int toIndex);
}
