/*
 * apply stores the given config every time it is called. It starts a daemon watchdog thread only
 * for the first non-null config that has ANR detection enabled, and later calls just replace the
 * stored config. The watchdog loops forever: it posts a task that sets a flag on the main looper,
 * sleeps one interval, and logs a warning if the flag is still false.
 */
package com.kwad.sdk.crash.online.monitor.block;

import android.os.Handler;
import android.os.Looper;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;

// Watches the main thread: a ping not handled within the interval counts as a block.
public final class BlockMonitor {
    /**
     * Volatile, so getConfig on any thread sees the config stored by the latest apply.
     */
    private static volatile MonitorConfig config;
    /**
     * Written only inside the synchronized apply. It is set once and never cleared here, so it
     * also marks that monitoring has started.
     */
    private static Thread watchdog;

    public static MonitorConfig getConfig() {
        return config;
    }

    public static synchronized void apply(MonitorConfig monitorConfig) {
        config = monitorConfig;
        // Returns early for a null config, for disabled ANR detection, or when a watchdog already
        // exists. In every case config has already been replaced, even with null.
        if (monitorConfig == null || !monitorConfig.isAnrEnabled() || watchdog != null) {
            return;
        }
        // Values below 1 are raised to 1, so 0 gives 1000 ms and 5 gives 5000 ms. The interval is
        // fixed when the thread starts, and later configs do not change it.
        final long intervalMs = Math.max(1, monitorConfig.intervalSeconds) * 1000L;
        final Handler main = new Handler(Looper.getMainLooper());
        watchdog = new Thread(() -> {
            while (true) {
                // A fresh one-element array is made each round so that a late task from an earlier
                // round cannot mark this round as handled. The array is used because the lambda
                // can capture only an effectively final reference.
                final boolean[] handled = {false};
                main.post(() -> handled[0] = true);
                try {
                    Thread.sleep(intervalMs);
                } catch (InterruptedException e) {
                    // An interrupt ends the loop and the thread. watchdog stays non-null, so apply
                    // will not start a replacement.
                    return;
                }
                // If the posted task has not run after a full interval, the main thread is treated
                // as blocked, for example by a 1500 ms stall with a 1000 ms interval.
                if (!handled[0]) {
                    Logger.w("BlockMonitor", "main thread blocked over " + intervalMs + " ms");
                }
            }
        }, "ksad-block-monitor");
        // A daemon thread, so the endless loop does not keep the process alive.
        watchdog.setDaemon(true);
        watchdog.start();
    }
}
