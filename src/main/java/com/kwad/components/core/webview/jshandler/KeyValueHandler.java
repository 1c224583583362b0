/*
 * Holds one key and one value, both strings, in the nested KeyValue model.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.ResponseModel;

public class KeyValueHandler {
    public static class KeyValue extends ResponseModel {
        public String key;
        public String value;
    }
}
