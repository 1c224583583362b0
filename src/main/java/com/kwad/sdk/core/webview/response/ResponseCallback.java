package com.kwad.sdk.core.webview.response;

// Reply to one JS call; the bridge sends SuccessResult or ActionResult to the JS callback.
public interface ResponseCallback extends CallBackFunction {
    void onError(int code, String msg);
}
