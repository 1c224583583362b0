// Stand-in for the ad SDK's queued ad job (com.ad.AdTask): it tells its observers when the
// lifecycle of the loader's owner changes.
package com.ad;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Observable;

public class AdTask extends Observable implements DefaultLifecycleObserver {
    final SyncFLAdLoader loader;
    final Runnable job;

    public AdTask(SyncFLAdLoader loader, Runnable job) {
        this.loader = loader;
        this.job = job;
        loader.getLifecycleOwner().getLifecycle().addObserver(this);
    }

    public Lifecycle.State getLifecycleState() {
        return loader.getLifecycleOwner().getLifecycle().getCurrentState();
    }

    public SyncFLAdLoader getAdLoader() {
        return loader;
    }

    public void run() {
        loader.getLifecycleOwner().getLifecycle().removeObserver(this);
        job.run();
    }

    void changed() {
        setChanged();
        notifyObservers();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        changed();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        changed();
    }
}
