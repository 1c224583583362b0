/*
 * Guards against null and empty arguments by throwing, and returns the checked value so calls can
 * be inlined.
 */
package com.kwad.sdk.utils;

import android.text.TextUtils;

public final class Preconditions {
    public static <T> T checkNotNull(T value) {
        return checkNotNull(value, null);
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            // message may be null, as it is in the one-argument form.
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkAllNotNull(Object... values) {
        for (Object value : values) {
            checkNotNull(value);
        }
    }

    public static String checkNotEmpty(String value) {
        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException();
        }
        return value;
    }
}
