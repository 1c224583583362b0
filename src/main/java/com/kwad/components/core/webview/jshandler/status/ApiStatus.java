/*
 * A model that holds a single int status.
 */
package com.kwad.components.core.webview.jshandler.status;

import com.kwad.sdk.core.response.base.ResponseModel;

public class ApiStatus extends ResponseModel {
    public int status;
}
