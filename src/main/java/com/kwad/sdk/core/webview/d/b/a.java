/*
 * An empty subclass of the base ResponseModel, with no fields of its own.
 */
package com.kwad.sdk.core.webview.d.b;

import com.kwad.sdk.core.response.base.ResponseModel;

public class a extends ResponseModel {
}
