/*
 * Forwards any Throwable unchanged to ServiceProvider.handleException, with no handling of its
 * own.
 */
package com.kwad.components.core.error;

import com.kwad.sdk.service.ServiceProvider;

public final class ErrorReporter {
    public static void report(Throwable t) {
        ServiceProvider.handleException(t);
    }
}
