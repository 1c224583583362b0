/*
 * Holds a single int load type inside the nested Params model.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class LoadTypeHandler {
    public static class Params extends ResponseModel {
        public int loadType;
    }
}
