package com.kwad.components.core.webview.bridge.handler;

import androidx.annotation.NonNull;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.response.BridgeHandler;
import com.kwad.sdk.core.webview.response.ResponseCallback;

// Native-to-JS push: JS registers its callback once by calling the handler, then notifyJs writes to it.
public abstract class JsPushHandler implements BridgeHandler {
    private ResponseCallback callback;

    @NonNull
    @Override
    public abstract String getKey();

    @Override
    public void handleJsCall(String data, @NonNull ResponseCallback callback) {
        this.callback = callback;
    }

    protected void notifyJs(JsonModel model) {
        if (callback != null) {
            callback.onSuccess(model);
        }
    }

    @Override
    public void onDestroy() {
        callback = null;
    }
}
