/*
 * A model that holds a single package name string.
 */
package com.kwad.components.core.webview.jshandler.query;

import com.kwad.sdk.core.response.base.ResponseModel;

public class PackageQueryInfo extends ResponseModel {
    public String packageName;
}
