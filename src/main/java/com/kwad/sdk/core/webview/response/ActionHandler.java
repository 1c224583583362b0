/*
 * A BridgeHandler whose ResponseCallback form of handleJsCall forwards straight to handle.
 * Implementors therefore write only handle and skip the CallBackFunction path.
 */
package com.kwad.sdk.core.webview.response;

import androidx.annotation.NonNull;

public interface ActionHandler extends BridgeHandler {
    void handle(String data, @NonNull ResponseCallback callback);

    @Override
    default void handleJsCall(String data, @NonNull ResponseCallback callback) {
        handle(data, callback);
    }
}
