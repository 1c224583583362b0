/*
 * init does nothing beyond causing the class to be initialized.
 */
package com.kwad.components.ad.interstitial.config;

public final class InterstitialConfig {
    public static void init() {
    }
}
