/*
 * Stores one host-supplied OAID in a static field; isOaidCustomized becomes true once a non-null
 * value is set.
 */
package com.kwad.sdk.utils;

public final class DeviceUtils {
    private static String customOaid;

    public static void setCustomOaid(String oaid) {
        customOaid = oaid;
    }

    public static boolean isOaidCustomized() {
        return customOaid != null;
    }

    public static String getCustomOaid() {
        return customOaid;
    }
}
