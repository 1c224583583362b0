/*
 * Forwards any throwable to ServiceProvider.handleException, which only logs its stack trace.
 */
package com.kwad.sdk.service;

public final class ExceptionCollector {
    public static void gatherException(Throwable t) {
        ServiceProvider.handleException(t);
    }
}
