/*
 * Holds a process-wide registry of services keyed by class, and one Context that getContext,
 * getAppContext and IM all return.
 */
package com.kwad.sdk.service;

import com.kwad.sdk.core.log.Logger;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class ServiceProvider {
    /**
     * Unsynchronized HashMap: putting a class again replaces its service, and get returns null for
     * an unregistered class.
     */
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static Context context;

    public static <T> void put(Class<T> c, T s) { services.put(c, s); }
    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> c) { return (T) services.get(c); }
    public static void setContext(Context c) { context = c; }
    public static Context getContext() { return context; }

    public static Context getAppContext() { return context; }
    public static Context IM() { return context; }
    public static void handleException(Throwable t) { Logger.printStackTraceOnly(t); }
}
