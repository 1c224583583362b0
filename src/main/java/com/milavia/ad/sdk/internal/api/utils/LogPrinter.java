/*
 * Sends debug, verbose and error messages to the Android log under one fixed tag, and formats any
 * arguments printf-style first.
 */
package com.milavia.ad.sdk.internal.api.utils;

import android.util.Log;

public class LogPrinter {
    private static final String TAG = "FunAd";

    public static void d() {
        d("");
    }

    public static void d(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public static void v(String format, Object... args) {
        Log.v(TAG, format(format, args));
    }

    public static void e() {
        e("");
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(Throwable t) {
        Log.e(TAG, "", t);
    }

    /**
     * With no arguments the pattern is logged untouched, so "100%" survives. A mismatch such as
     * "%d" given "x" throws, and then the raw pattern is logged instead.
     */
    private static String format(String format, Object... args) {
        try {
            return args.length == 0 ? format : String.format(format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }
}
