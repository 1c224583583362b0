package com.kwad.sdk.core.webview.response;

import androidx.annotation.NonNull;

// A JS-to-native handler. The bridge calls handleJsCall(String, ResponseCallback); handlers that only
// need the success reply override the CallBackFunction form.
public interface BridgeHandler {
    @NonNull
    String getKey();

    default void handleJsCall(String data, @NonNull ResponseCallback callback) {
        handleJsCall(data, (CallBackFunction) callback);
    }

    default void handleJsCall(String data, @NonNull CallBackFunction callback) {
    }

    void onDestroy();
}
