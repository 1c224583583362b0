package com.kwad.components.core.codec;

// The cipher's S-box. The original table is not in the tree; this is the identity permutation.
public final class SboxTable {
    public static final int[] SBOX = new int[256];

    static {
        for (int i = 0; i < SBOX.length; i++) {
            SBOX[i] = i;
        }
    }
}
