// Stand-in for the ad SDK's sequential loader (com.ad.SyncFLAdLoader): it hands its ad job to the
// app's AdTaskScheduler as an AdTask tied to a LifecycleOwner, so jobs run one at a time.
package com.ad;

import androidx.lifecycle.LifecycleOwner;

import com.zenvafen.ice.ads.AdTaskScheduler;

public class SyncFLAdLoader {
    final LifecycleOwner owner;

    public SyncFLAdLoader(LifecycleOwner owner) {
        this.owner = owner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return owner;
    }

    /** Queues the job; it runs when no other job runs and its owner is started. */
    public AdTask submit(Runnable job) {
        AdTaskScheduler scheduler = AdTaskScheduler.instance();
        AdTask task = new AdTask(this, job);
        task.addObserver(scheduler.observer);
        task.changed();
        if (scheduler.currentTask == null) {
            scheduler.runNextTask();
        }
        return task;
    }

    /** Called by the job when its ad is done; the next queued job starts. */
    public void done() {
        AdTaskScheduler.instance().finishTask(this);
    }
}
