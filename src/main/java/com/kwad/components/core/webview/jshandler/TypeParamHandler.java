/*
 * Holds one int parameter type in the nested TypeParam model.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class TypeParamHandler {
    public static class TypeParam extends ResponseModel {
        public int paramType;
    }
}
