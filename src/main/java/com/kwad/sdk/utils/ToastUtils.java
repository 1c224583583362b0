/*
 * Shows text as a toast; the duration 0 equals Toast.LENGTH_SHORT.
 */
package com.kwad.sdk.utils;

public final class ToastUtils {
    public static void showToast(android.content.Context c, String s) { android.widget.Toast.makeText(c, s, 0).show(); }
}
