/*
 * Presents a fixed-length window of another zzag list, starting at offset, without copying
 * elements. Reads and sublist requests are shifted by offset into backingList, and c() and b() are
 * derived from backingList.c() shifted by the same offset.
 */
package com.zenvafen.ice.ads;

import com.google.android.gms.internal.common.zzag;
import com.google.android.gms.internal.common.zzs;

import javax.annotation.CheckForNull;

public final class ImmutableSubList extends zzag {

    /**
     * Start of this view in backingList; with length it marks the window from offset up to offset
     * plus length.
     */
    public final transient int offset;
    public final transient int length;
    public final zzag backingList;

    @Override
    public final boolean f() {
        return true;
    }

    public ImmutableSubList(zzag backingList, int offset, int length) {
        super();
        this.backingList = backingList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length, not the backing size, before shifting; e.g. with
        // offset 3, index 2 reads backing element 5.
        zzs.a(index, this.length, "index");
        return this.backingList.get(index + this.offset);
    }

    @Override
    public final zzag subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view's length, then shifted; e.g. with offset 3, the
        // range 1 to 4 becomes 4 to 7 on backingList.
        zzs.c(fromIndex, toIndex, this.length);
        zzag backing = this.backingList;
        int start = this.offset;
        return backing.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int b() {
        // With backing c() of 10, offset 3 and length 4, c() is 13 and b() is 17.
        return this.backingList.c() + this.offset + this.length;
    }

    @Override
    public final int c() {
        return this.backingList.c() + this.offset;
    }

    @Override
    @CheckForNull
    public final Object[] g() {
        // Hands back the backing list's array rather than a copy of the window.
        return this.backingList.g();
    }
}
