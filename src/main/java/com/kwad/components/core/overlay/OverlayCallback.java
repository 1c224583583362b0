/*
 * Callback pair that an implementer receives: onShown and onReleased.
 */
package com.kwad.components.core.overlay;

public interface OverlayCallback {
    void onShown();

    void onReleased();
}
