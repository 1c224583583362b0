/*
 * Inherits x, y, width and height from the parent model b and adds nothing.
 */
package com.kwad.sdk.core.webview.handler.model;

import com.kwad.sdk.core.webview.d.b.b;

public class WebViewRectInfo extends b {
}
