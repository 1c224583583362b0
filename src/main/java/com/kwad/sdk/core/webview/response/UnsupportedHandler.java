/*
 * Fallback handler that fails every request it receives by calling onError with code -1 and a
 * fixed message; it keeps no state, so onDestroy does nothing.
 */
package com.kwad.sdk.core.webview.response;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;

public final class UnsupportedHandler implements ActionHandler {

  @Override
  public final void handle(String data, @NonNull ResponseCallback callback) {
    callback.onError(-1, StringDecoder.decode(""));
  }

  @NonNull
  @Override
  public final String getKey() {
    return "";
  }

  @Override
  public final void onDestroy() {

  }
}
