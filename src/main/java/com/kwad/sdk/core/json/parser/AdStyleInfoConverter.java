/*
 * Converts an AdStyleInfo to and from a JSONObject in the same way, using keys from
 * StringDecoder.decode. It covers five nested models, each rebuilt as a new instance that parses
 * its own sub-object, plus the playableExtraData string and the slideClick flag.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdStyleInfoConverter implements JsonConverter {

  /**
   * The cast throws ClassCastException for any model that is not an AdStyleInfo.
   */
  @Override
  public final void parseJson(JsonModel adStyleInfo, JSONObject json) {
    fillFromJson((AdStyleInfo) adStyleInfo, json);
  }

  @Override
  public final JSONObject toJson(JsonModel adStyleInfo, JSONObject json) {
    return buildJson((AdStyleInfo) adStyleInfo, json);
  }

  /**
   * A null json leaves the model as it was. Otherwise each nested model is replaced, even if its
   * sub-object is missing, in which case its parser gets null.
   */
  private static void fillFromJson(AdStyleInfo adStyleInfo,
                                   JSONObject json) {
    if (json == null) {
      return;
    }
    adStyleInfo.playDetailInfo = new AdStyleInfo.PlayDetailInfo();
    adStyleInfo.playDetailInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
    adStyleInfo.playEndInfo = new AdStyleInfo.PlayEndInfo();
    adStyleInfo.playEndInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
    adStyleInfo.feedAdInfo = new AdStyleInfo.FeedAdInfo();
    adStyleInfo.feedAdInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
    adStyleInfo.adBrowseInfo = new AdStyleInfo.AdBrowseInfo();
    adStyleInfo.adBrowseInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
    adStyleInfo.extraDisplayInfo = new AdStyleInfo.ExtraDisplayInfo();
    adStyleInfo.extraDisplayInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
    // optString gives "" for a missing key, but a JSON null value comes back as the text "null".
    // The check below turns that into "", so a literal string "null" also becomes "".
    adStyleInfo.playableExtraData = json.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(adStyleInfo.playableExtraData)) {
      adStyleInfo.playableExtraData = "";
    }
    adStyleInfo.slideClick = json.optBoolean(StringDecoder.decode(""));
  }

  private static JSONObject buildJson(AdStyleInfo adStyleInfo,
                                      JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    JsonUtils.putJsonModel(json, StringDecoder.decode(""), adStyleInfo.playDetailInfo);
    JsonUtils.putJsonModel(json, StringDecoder.decode(""), adStyleInfo.playEndInfo);
    JsonUtils.putJsonModel(json, StringDecoder.decode(""), adStyleInfo.feedAdInfo);
    JsonUtils.putJsonModel(json, StringDecoder.decode(""), adStyleInfo.adBrowseInfo);
    JsonUtils.putJsonModel(json, StringDecoder.decode(""), adStyleInfo.extraDisplayInfo);
    // A null or empty string is not written. Parsing a missing key gives "" again, so an empty
    // value survives a round trip.
    if (adStyleInfo.playableExtraData != null && !adStyleInfo.playableExtraData.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode(""), adStyleInfo.playableExtraData);
    }
    // Only true is written. A missing key parses back as false.
    if (adStyleInfo.slideClick) {
      JsonUtils.putValue(json, StringDecoder.decode(""), adStyleInfo.slideClick);
    }
    return json;
  }
}
