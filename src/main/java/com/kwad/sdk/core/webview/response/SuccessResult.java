/*
 * Wraps any JsonModel payload with a result code fixed at 1 and writes both into one JSON object,
 * nesting the payload through JsonUtils.putJsonModel. parseJson does nothing, so the object cannot
 * be filled from JSON.
 */
package com.kwad.sdk.core.webview.response;

import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SuccessResult implements JsonModel {
  public final int result;
  public final JsonModel payload;

  public SuccessResult(JsonModel payload) {
    // Every instance carries 1 regardless of the payload.
    this.result = 1;
    this.payload = payload;
  }

  @Override
  public final void parseJson(@Nullable JSONObject json) {

  }

  @Override
  public final JSONObject toJson() {
    JSONObject json = new JSONObject();
    JsonUtils.putValue(json, StringDecoder.decode(""), result);
    JsonUtils.putJsonModel(json, StringDecoder.decode(""), payload);
    return json;
  }
}
