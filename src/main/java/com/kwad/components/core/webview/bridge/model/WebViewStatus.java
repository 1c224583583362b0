package com.kwad.components.core.webview.bridge.model;

/**
 * Adds nothing to hybrid.model.WebViewStatus; it has the same int status in a different package.
 */
public class WebViewStatus extends com.kwad.components.core.webview.hybrid.model.WebViewStatus {
}
