/*
 * Wraps a SharedPreferences file for long values. getInstance lazily opens and caches the
 * "lck_sdk" file.
 */
package com.zenvafen.ice.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.superpower.app.SuperPowerApplication;

/** One SharedPreferences file of the reward SDK. */
public class SpHelper {
    private static SpHelper instance;
    public final SharedPreferences prefs;

    private SpHelper(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized SpHelper getInstance() {
        if (instance == null) {
            instance = getNamed("lck_sdk", Context.MODE_PRIVATE);
        }
        return instance;
    }

    /**
     * Not cached: each call builds a new wrapper over the named file.
     */
    public static SpHelper getNamed(String name, int mode) {
        return new SpHelper(SuperPowerApplication.getContext().getSharedPreferences(name, mode));
    }

    public long getLong(String key) {
        // A missing key reads as 0.
        return prefs.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        // apply() writes in the background; the new value is readable at once from the same prefs.
        prefs.edit().putLong(key, value).apply();
    }
}
