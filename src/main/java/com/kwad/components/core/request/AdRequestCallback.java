/*
 * Single callback, onRequest, which takes no arguments and returns nothing.
 */
package com.kwad.components.core.request;

public interface AdRequestCallback {
    void onRequest();
}
