/*
 * init has an empty body; calling it still loads and initializes the class.
 */
package com.kwad.components.ad.feed.config;

public final class FeedConfig {
    public static void init() {
    }
}
