/*
 * Carries one message between the web page and native code: an action name, its data and a
 * callback id, read from and written to JSON under three keys.
 */
package com.kwad.sdk.core.webview.response;

import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebPayload implements JsonModel {
  public String action;

  public String data;

  public String callbackId;

  @Override
  public final void parseJson(@Nullable JSONObject json) {
    // A null object leaves all three fields unchanged, which is null on a fresh instance.
    if (json == null) {
      return;
    }

    // optString yields an empty string for a missing key, so after a parse these fields are never
    // null; a non-string value comes back in its string form.
    action = json.optString(StringDecoder.decode(""));
    data = json.optString(StringDecoder.decode(""));
    callbackId = json.optString(StringDecoder.decode(""));
  }

  @Override
  public final JSONObject toJson() {
    JSONObject json = new JSONObject();
    JsonUtils.putValue(json, StringDecoder.decode(""), action);
    JsonUtils.putValue(json, StringDecoder.decode(""), data);
    JsonUtils.putValue(json, StringDecoder.decode(""), callbackId);
    return json;
  }
}
