/*
 * Keeps download tasks by id in one process-wide map. All three map operations are synchronized on
 * the same instance, so threads never see the map mid-change.
 */
package com.kwad.sdk;

import android.content.Context;
import android.util.SparseArray;

import com.kwad.sdk.service.ServiceProvider;

public final class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();
    private final SparseArray<DownloadTask> tasks = new SparseArray<>();

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return ServiceProvider.getContext();
    }

    public synchronized void addTask(DownloadTask task) {
        // A task whose id is already present replaces the old one.
        tasks.put(task.getId(), task);
    }

    public synchronized DownloadTask getTask(int id) {
        // Returns null for an id that was never added or has been removed.
        return tasks.get(id);
    }

    public synchronized void cancelTask(int id) {
        // Removes only the map entry and does nothing to the task itself; an unknown id is
        // ignored.
        tasks.remove(id);
    }
}
