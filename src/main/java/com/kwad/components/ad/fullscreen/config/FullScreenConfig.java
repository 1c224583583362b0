/*
 * Empty init; a call only forces the class to load.
 */
package com.kwad.components.ad.fullscreen.config;

public final class FullScreenConfig {
    public static void init() {
    }
}
