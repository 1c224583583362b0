/*
 * A subclass of JsBridgeContext that adds no fields or methods of its own.
 */
package com.kwad.sdk.core.webview;

public class b_2 extends JsBridgeContext {
}
