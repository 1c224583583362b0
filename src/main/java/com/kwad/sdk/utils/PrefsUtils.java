package com.kwad.sdk.utils;

public final class PrefsUtils {
    public static String getUuid() { return java.util.UUID.randomUUID().toString(); }
}
