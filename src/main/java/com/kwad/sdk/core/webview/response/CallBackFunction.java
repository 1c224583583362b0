/*
 * A callback interface with one method, which receives a JsonModel as the success reply.
 */
package com.kwad.sdk.core.webview.response;

import com.kwad.sdk.core.JsonModel;

public interface CallBackFunction {
    void onSuccess(JsonModel data);
}
