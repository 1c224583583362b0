/*
 * Empty ResponseModel subclass that j accepts in one of its a overloads.
 */
package com.kwad.components.core.webview.b.a;

import com.kwad.sdk.core.response.base.ResponseModel;

public class o extends ResponseModel {
}
