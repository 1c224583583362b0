/*
 * Reads the active network's type through ConnectivityManager; lookup failures, such as a missing
 * permission or a null manager, also give -1.
 */
package com.kwad.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
    // the active network's type, or -1 when there is none
    public static int getNetworkType(Context context) {
        try {
            NetworkInfo info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            return info == null ? -1 : info.getType();
        } catch (Exception e) {
            return -1;
        }
    }
}
