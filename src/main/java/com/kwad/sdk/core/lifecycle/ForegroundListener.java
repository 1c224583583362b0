/*
 * Declares lifecycle callbacks whose methods all have empty defaults, so an implementer overrides
 * only what it needs.
 */
package com.kwad.sdk.core.lifecycle;

public interface ForegroundListener<T> {
    default void onBackToForeground() {
    }

    default void onDestroyed(Object target) {
    }

    default void onActivityDestroyed(T target) {
    }
}
