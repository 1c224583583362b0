/*
 * Listener adapter whose onDestroyed forwards to b, an empty hook for subclasses to override.
 */
package com.kwad.sdk.core.c;

import com.kwad.sdk.core.lifecycle.ForegroundListenerAdapter;

public class d extends ForegroundListenerAdapter {
    @Override
    public void onDestroyed(Object target) {
        b(target);
    }

    public void b(Object target) {
    }
}
