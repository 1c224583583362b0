/*
 * Exposes init(), whose body is empty, so calling it has no effect.
 */
package com.kwad.components.ad.splashscreen.config;

public final class SplashScreenConfig {
    public static void init() {
    }
}
