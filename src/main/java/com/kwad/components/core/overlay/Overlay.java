/*
 * Single-method interface whose implementers define release().
 */
package com.kwad.components.core.overlay;

public interface Overlay {
    void release();
}
