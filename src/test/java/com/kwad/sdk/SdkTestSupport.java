/*
 * Every SDK test calls this from setup: start() initializes KsAdSDKImpl with the application,
 * empties the shared list and registers an adapter, and logged() then searches the captured
 * messages.
 */
package com.kwad.sdk;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.log.adapter.LogAdapter;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Starts the SDK as its host would and keeps what the SDK logs.
public final class SdkTestSupport {
    /**
     * The list is static and shared across tests; CopyOnWriteArrayList keeps iteration in logged()
     * consistent if a message arrives from another thread at the same time.
     */
    public static final List<String> logs = new CopyOnWriteArrayList<>();

    public static void start() {
        KsAdSDKImpl.get().init(RuntimeEnvironment.getApplication(), "test-app");
        // The list is emptied after init on each start, so logged() searches only what this test
        // produced.
        logs.clear();
        Logger.addAdapter(new LogAdapter() {
            @Override public void d(String tag, String msg) { logs.add(msg); }
            @Override public void v(String tag, String msg) { logs.add(msg); }
            @Override public void v(String tag, String msg, boolean located) { logs.add(msg); }
            @Override public void i(String tag, String msg) { logs.add(msg); }
            @Override public void w(String tag, String msg) { logs.add(msg); }
            @Override public void w(String tag, String msg, boolean located) { logs.add(msg); }
            @Override public void e(String tag, String msg) { logs.add(msg); }
            // Calls that only print a stack trace are stored as the throwable's toString.
            @Override public void printStackTraceOnly(Throwable t) { logs.add(String.valueOf(t)); }
        });
    }

    /**
     * Returns true when a single line contains every part: parts "a" and "b" match a line "a-b"
     * but not two separate lines "a" and "b". With no parts, any line matches; an empty log gives
     * false.
     */
    public static boolean logged(String... parts) {
        for (String line : logs) {
            boolean all = true;
            for (String p : parts) all &= line.contains(p);
            if (all) return true;
        }
        return false;
    }
}
