/*
 * Immutable reply made of a numeric code and a message that serializes to a two-key JSON object.
 * parseJson is empty, so instances are only written out, never read back from JSON.
 */
package com.kwad.sdk.core.webview.response;

import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ActionResult implements JsonModel {
  private final int result;
  private final String message;

  public ActionResult(int result, String message) {
    this.result = result;
    this.message = message;
  }

  @Override
  public final void parseJson(@Nullable JSONObject json) {

  }

  @Override
  public final JSONObject toJson() {
    JSONObject json = new JSONObject();
    // Keys come from StringDecoder; message may be null and is handed to JsonUtils as given.
    JsonUtils.putValue(json, StringDecoder.decode(""), result);
    JsonUtils.putValue(json, StringDecoder.decode(""), message);
    return json;
  }
}
