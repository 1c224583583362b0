package com.kwad.components.ad.common;

// Loading the class creates its config items.
public final class CommonAdConfig {
    public static void init() {
    }
}
