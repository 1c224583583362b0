/*
 * Adds nothing to js.model.JsBoolParams; it has the same value field in a different package.
 */
package com.kwad.components.core.webview.bridge.model;

public class JsBoolParams extends com.kwad.components.core.webview.js.model.JsBoolParams {
}
