/*
 * Follows activity lifecycle events from the application to know the latest created or resumed
 * activity and whether the app is in the foreground. ensureInitialized, which getInstance also
 * calls, registers the single instance with the application context. From then on, the callbacks
 * update shared static state and notify registered listeners. Nothing is tracked until
 * registration has happened.
 */
package com.kwad.sdk.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import com.kwad.sdk.service.ServiceProvider;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Tracks the resumed activity and tells listeners when activities are destroyed.
public final class ForegroundMonitor implements Application.ActivityLifecycleCallbacks {
    /**
     * This single instance is the object registered for lifecycle callbacks.
     */
    private static final ForegroundMonitor INSTANCE = new ForegroundMonitor();
    /**
     * Iteration works on a snapshot, so a listener may register or unregister while a notification
     * loop runs without causing ConcurrentModificationException.
     */
    private static final List<ForegroundListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * A weak reference, so tracking an activity does not keep it from being collected.
     */
    private static WeakReference<Activity> current = new WeakReference<>(null);
    private static Application registered;
    /**
     * The number of activities started but not yet stopped.
     */
    private static int startedCount;

    /**
     * Registers only when the application context differs from the stored one, so repeated calls
     * for the same application do nothing. Synchronization keeps two threads from both
     * registering.
     */
    public static synchronized void ensureInitialized() {
        Context c = ServiceProvider.getContext();
        if (c == null || c.getApplicationContext() == registered) return;
        registered = (Application) c.getApplicationContext();
        registered.registerActivityLifecycleCallbacks(INSTANCE);
    }

    public static void register(ForegroundListener l) { listeners.add(l); }

    public static void unregister(ForegroundListener l) { listeners.remove(l); }

    public static Activity getCurrentActivity() { return current.get(); }

    @Override public void onActivityCreated(Activity a, Bundle b) { current = new WeakReference<>(a); }
    @Override public void onActivityStarted(Activity a) {
        // Post-increment compares the old value. For example, the first start moves the count from
        // 0 to 1 and notifies listeners, while a second start moves it from 1 to 2 and notifies no
        // one.
        if (startedCount++ == 0) for (ForegroundListener l : listeners) l.onBackToForeground();
    }
    @Override public void onActivityResumed(Activity a) { current = new WeakReference<>(a); }
    @Override public void onActivityPaused(Activity a) { }
    /**
     * The guard keeps the count at 0 or above when a stop arrives with no matching start, such as
     * for an activity started before registration.
     */
    @Override public void onActivityStopped(Activity a) { if (startedCount > 0) startedCount--; }
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }

    @Override
    public void onActivityDestroyed(Activity a) {
        // The reference is cleared only if the destroyed activity is the one being tracked, so
        // destroying an older activity keeps the current one.
        if (current.get() == a) current = new WeakReference<>(null);
        for (ForegroundListener l : listeners) l.onDestroyed(a);
    }

    public static ForegroundMonitor getInstance() {
        ensureInitialized();
        return INSTANCE;
    }

    /**
     * True while at least one started activity has not yet stopped.
     */
    public static boolean isAppOnForeground() { return startedCount > 0; }

    public static void registerListener(ForegroundListener l) { register(l); }

    public static void unregisterListener(ForegroundListener l) { unregister(l); }
}
