/*
 * Converts an ad's tracking entry, an int type plus a list of URL strings, to and from org.json
 * objects; parseJson and toJson cast the model and hand it to two static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdTrackInfoJsonAdapter implements JsonConverter {

  @Override
  public final void parseJson(JsonModel adTrackInfo,JSONObject json) {
    fillTrackInfoFromJson((AdInfo.AdTrackInfo) adTrackInfo, json);
  }

  @Override
  public final JSONObject toJson(JsonModel adTrackInfo, JSONObject value) {
    return buildTrackInfoJson((AdInfo.AdTrackInfo) adTrackInfo, value);
  }

  private static void fillTrackInfoFromJson(AdInfo.AdTrackInfo target, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    target.type = jSONObject.optInt((StringDecoder.decode("")));
    // The URL list is replaced on every parse and stays empty when the array is missing; an
    // element that is not a string, JSON null included, makes the cast throw ClassCastException.
    target.urls = new ArrayList<>();
    JSONArray optJSONArray = jSONObject.optJSONArray((StringDecoder.decode("")));
    if (optJSONArray != null) {
      for (int i = 0; i < optJSONArray.length(); i++) {
        target.urls.add((String) optJSONArray.opt(i));
      }
    }
  }

  private static JSONObject buildTrackInfoJson(AdInfo.AdTrackInfo target, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // Type 0 is left out because optInt reads a missing key back as 0; urls are written
    // unconditionally.
    if (target.type != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.type);

    }
    com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.urls);

    return jSONObject;
  }
}
