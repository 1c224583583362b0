/*
 * Bridge handler that parses the JavaScript payload into JsDeviceInfoParams and passes the result
 * to a listener set through setListener. Calls do nothing before setListener and after onDestroy.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.bridge.model.JsDeviceInfoParams;
import com.kwad.sdk.core.webview.response.BridgeHandler;
import com.kwad.sdk.core.webview.response.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class InfoHandler implements BridgeHandler {
    public interface Listener {
        void onInfo(JsDeviceInfoParams info);
    }

    @Override
  @NonNull
  public final String getKey() {
    return StringDecoder.decode("");
  }

    @Override
    public final void handleJsCall(String data, @NonNull ResponseCallback callback) {
      if (listener != null) {
              final JsDeviceInfoParams info = new JsDeviceInfoParams();
              try {
                // onInfo is inside the try, so it is skipped when the payload is not valid JSON.
                // Only JSONException is caught, so other exceptions from parsing or from the
                // listener reach the caller.
                info.parseJson(new JSONObject(data));
                listener.onInfo(info);
              } catch (JSONException e) {
                e.printStackTrace();
              }
        }
  }

    @Override
    public final void onDestroy() {
        listener = null;
    }

    public final void setListener(Listener init) {
      listener = init;
    }

    private Listener listener;
}
