package com.kwad.components.core.webview.bridge.model;

/**
 * Inherits WebViewIntValue's single int value and adds nothing.
 */
public class WebViewPayload extends WebViewIntValue {
}
