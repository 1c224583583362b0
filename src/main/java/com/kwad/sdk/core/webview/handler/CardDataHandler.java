/*
 * Serves a web action that asks for card data. handle parses the JSON string into a
 * CardDataRequest, passes it to CardDataLoader, and relays the loader's success or error to the
 * ResponseCallback. The callback is kept in a field so the later loader result can reach it, and
 * onDestroy clears it so late results are dropped.
 */
package com.kwad.sdk.core.webview.handler;

import androidx.annotation.NonNull;

import com.zenvafen.ice.ads.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.ResponseModel;
import com.kwad.sdk.core.webview.request.CardDataLoader;
import com.kwad.sdk.core.webview.request.WebCardGetDataResponse;
import com.kwad.sdk.core.webview.response.ActionHandler;
import com.kwad.sdk.core.webview.response.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardDataHandler implements ActionHandler {

  /**
   * Latest callback given to handle; each call replaces it, so a result from an earlier request
   * still in flight goes to the newest caller.
   */
  private ResponseCallback callback;

  @NonNull
  @Override
  public final String getKey() {
    return StringDecoder.decode("");
  }

  @Override
  public final void onDestroy() {
    callback = null;
  }

  @Override
  public final void handle(String data, @NonNull ResponseCallback callback) {
    // Stored before parsing so the parse-error path and the loader callbacks all read the same
    // field.
    this.callback = callback;
    CardDataRequest cardDataRequest = new CardDataRequest();
    try {
      cardDataRequest.parseJson(new JSONObject(data));
      requestCardData(cardDataRequest);
    } catch (JSONException e) {
      if (this.callback != null) {
        this.callback.onError(-1, StringDecoder.decode(""));
      }
      Logger.printStackTraceOnly(e);
    }
  }

  private void requestCardData(CardDataRequest cardDataRequest) {
    new CardDataLoader().load(cardDataRequest, new CardDataLoader.Callback() {
      @Override
      public void onSuccess(@NonNull WebCardGetDataResponse webCardGetData) {
        // The field is read when the result arrives, not captured at request time, so a result
        // that comes after onDestroy is discarded.
        if (callback != null) {
          callback.onSuccess(webCardGetData);
        }
      }

      @Override
      public void onError(int result, String message) {
        if (callback != null) {
          callback.onError(result, message);
        }
      }
    });
  }

  @KsJson
  public static final class CardDataRequest extends ResponseModel implements JsonModel {
    public String url;
    public String params;
    public String method;
  }
}
