/*
 * Runs SimpleTasks either at once or after a delay, on one shared pool of two daemon threads with
 * a fixed name.
 */
package com.kwad.sdk.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {
    private static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, r -> {
        Thread t = new Thread(r, "ksad-task");
        // Daemon threads do not keep the JVM alive, so pending tasks may be dropped at exit.
        t.setDaemon(true);
        return t;
    });

    public static void execute(SimpleTask task) {
        executor.execute(task);
    }

    public static void schedule(SimpleTask task, long delay, TimeUnit unit) {
        executor.schedule(task, delay, unit);
    }
}
