/*
 * Adds nothing to config.model.WebViewConfig; it has the same int value in a different package.
 */
package com.kwad.components.core.webview.bridge.model;

public class WebViewConfig extends com.kwad.components.core.webview.config.model.WebViewConfig {
}
