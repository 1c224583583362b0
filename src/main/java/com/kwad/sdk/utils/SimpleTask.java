/*
 * Runs doTask and hands any throwable to ServiceProvider.handleException instead of letting it
 * reach the thread.
 */
package com.kwad.sdk.utils;

import com.kwad.sdk.service.ServiceProvider;

public abstract class SimpleTask implements Runnable {
    public abstract void doTask();

    @Override
    public final void run() {
        try {
            doTask();
        } catch (Throwable e) {
            ServiceProvider.handleException(e);
        }
    }
}
