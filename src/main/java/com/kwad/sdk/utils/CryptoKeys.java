package com.kwad.sdk.utils;

// The body keys are not in the tree: each index answers an empty key.
public final class CryptoKeys {
    public static String getKey(int index) {
        return "";
    }
}
