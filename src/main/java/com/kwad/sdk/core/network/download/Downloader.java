/*
 * Serves only to hold an empty ResultCallback marker interface.
 */
package com.kwad.sdk.core.network.download;

public final class Downloader {
    public interface ResultCallback {
    }
}
