/*
 * Holds one package name string in the nested PackageInfo2 model.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class PackageHandler {
    public static class PackageInfo2 extends ResponseModel {
        public String packageName;
    }
}
