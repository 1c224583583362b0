/*
 * Reads and writes private SharedPreferences files by name, using the Context held by
 * ServiceProvider. Before setContext runs, getters return their defaults and writers do nothing;
 * writes use apply, so they reach disk asynchronously.
 */
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import com.kwad.sdk.service.ServiceProvider;
import java.util.Map;

public final class PrefsUtils {
    /**
     * Returns a fresh random UUID on each call, and nothing is stored.
     */
    public static String getUuid() { return java.util.UUID.randomUUID().toString(); }

    private static SharedPreferences prefs(String file) {
        Context c = ServiceProvider.getContext();
        return c == null ? null : c.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * Reads key config from a fixed prefs file through the ServiceProvider Context, giving "" when
     * it is unset.
     */
    public static String loadSdkConfigJson(Context context) { return getString("ksadsdk_config", "config", ""); }

    public static void putString(String file, String key, String value) {
        SharedPreferences p = prefs(file);
        if (p != null) p.edit().putString(key, value).apply();
    }

    public static String getString(String file, String key, String def) {
        SharedPreferences p = prefs(file);
        return p == null ? def : p.getString(key, def);
    }

    /**
     * Unlike the other methods, this one uses the passed context, and it returns null for a null
     * context.
     */
    public static Map<String, ?> getAll(Context context, String file) {
        return context == null ? null : context.getSharedPreferences(file, Context.MODE_PRIVATE).getAll();
    }

    public static void remove(String file, String key) {
        SharedPreferences p = prefs(file);
        if (p != null) p.edit().remove(key).apply();
    }

    public static long getLong(String file, String key, long def) {
        SharedPreferences p = prefs(file);
        return p == null ? def : p.getLong(key, def);
    }

    public static void putLong(String file, String key, long value) {
        SharedPreferences p = prefs(file);
        if (p != null) p.edit().putLong(key, value).apply();
    }
}
