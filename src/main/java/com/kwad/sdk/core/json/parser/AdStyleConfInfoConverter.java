/*
 * Converts an AdInfo.AdStyleConfInfo to and from a JSONObject, with every key taken from
 * StringDecoder.decode. parseJson and toJson cast the generic JsonModel and pass it to private
 * static helpers. Reading fills the model in place and creates new AdShowVideoH5Info and
 * NativeAdInfo objects that parse their own sub-objects. Writing adds fields to the supplied
 * JSONObject, or to a new one. Most scalar fields are written only when non-zero or true, and on
 * reading a missing key falls back to the optInt/optLong/optBoolean default of 0 or false.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdStyleConfInfoConverter implements JsonConverter {

  /**
   * The cast throws ClassCastException if the model passed in is not an AdInfo.AdStyleConfInfo.
   */
  @Override
  public final void parseJson(JsonModel adStyleConfInfo, JSONObject json) {
    fillFromJson((AdInfo.AdStyleConfInfo) adStyleConfInfo, json);
  }

  @Override
  public final JSONObject toJson(JsonModel adStyleConfInfo,
                                 JSONObject json) {
    return buildJson((AdInfo.AdStyleConfInfo) adStyleConfInfo, json);
  }

  /**
   * A null json leaves the model untouched. Otherwise every field is reassigned, so a key missing
   * from json resets that field to its default instead of keeping the old value.
   */
  private static void fillFromJson(AdInfo.AdStyleConfInfo adStyleConfInfo,
                                   JSONObject json) {
    if (json == null) {
      return;
    }
    // The fallback value is parsed from a decoded string with new Integer on every call, even when
    // the key is present, and throws NumberFormatException if that string is not a decimal
    // integer.
    adStyleConfInfo.fullScreenSkipShowTime = json.optInt(StringDecoder.decode(""),
        new Integer(StringDecoder.decode("")).intValue());
    adStyleConfInfo.rewardSkipConfirmSwitch = json.optInt(StringDecoder.decode(""),
        new Integer(StringDecoder.decode("")).intValue());
    adStyleConfInfo.closeDelaySeconds = json.optLong(StringDecoder.decode(""));
    adStyleConfInfo.playableCloseSeconds = json.optLong(StringDecoder.decode(""));
    adStyleConfInfo.rewardVideoInteractSwitch = json
        .optBoolean(StringDecoder.decode(""));
    // A new nested instance is always created. optJSONObject gives null when the key is missing or
    // not an object, and that null is handed to the nested parser.
    adStyleConfInfo.adShowVideoH5Info = new AdInfo.AdShowVideoH5Info();
    adStyleConfInfo.adShowVideoH5Info
        .parseJson(json.optJSONObject(StringDecoder.decode("")));
    adStyleConfInfo.adPushSwitch = json.optBoolean(StringDecoder.decode(""));
    adStyleConfInfo.adPushShowAfterTime = json.optInt(StringDecoder.decode(""));
    adStyleConfInfo.adPushIntervalTime = json.optInt(StringDecoder.decode(""),
        new Integer(StringDecoder.decode("")).intValue());
    adStyleConfInfo.nativeAdInfo = new AdInfo.NativeAdInfo();
    adStyleConfInfo.nativeAdInfo
        .parseJson(json.optJSONObject(StringDecoder.decode("")));
    adStyleConfInfo.useNativeForOuterLiveAd = json.optBoolean(StringDecoder.decode(""));
    adStyleConfInfo.adPushDownloadJumpType = json.optInt(StringDecoder.decode(""));
    adStyleConfInfo.actionBarType = json.optInt(StringDecoder.decode(""));
    adStyleConfInfo.endCardType = json.optInt(StringDecoder.decode(""));
    adStyleConfInfo.confirmCardType = json.optInt(StringDecoder.decode(""));
    adStyleConfInfo.innerAdType = json.optInt(StringDecoder.decode(""));
  }

  /**
   * When json is null a new object is built. Otherwise the caller's object is filled and returned.
   */
  private static JSONObject buildJson(AdInfo.AdStyleConfInfo adStyleConfInfo,
                                      JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    // This field, rewardSkipConfirmSwitch and adPushIntervalTime are always written because their
    // parse fallbacks come from decoded strings and may not be 0. Writing them keeps a stored 0
    // from being replaced by that fallback on the next parse.
    JsonUtils.putValue(json, StringDecoder.decode(""), adStyleConfInfo.fullScreenSkipShowTime);
    JsonUtils.putValue(json, StringDecoder.decode(""), adStyleConfInfo.rewardSkipConfirmSwitch);
    // Skipping zero loses nothing on a round trip: with closeDelaySeconds = 0 no key is written,
    // and optLong on the missing key returns 0 again.
    if (adStyleConfInfo.closeDelaySeconds != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""), adStyleConfInfo.closeDelaySeconds);
    }
    if (adStyleConfInfo.playableCloseSeconds != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""), adStyleConfInfo.playableCloseSeconds);
    }
    // False booleans are omitted for the same reason, since optBoolean returns false for a missing
    // key.
    if (adStyleConfInfo.rewardVideoInteractSwitch) {
      JsonUtils.putValue(json, StringDecoder.decode(""),
          adStyleConfInfo.rewardVideoInteractSwitch);
    }
    JsonUtils
        .putJsonModel(json, StringDecoder.decode(""), adStyleConfInfo.adShowVideoH5Info);
    if (adStyleConfInfo.adPushSwitch) {
      JsonUtils.putValue(json, StringDecoder.decode(""), adStyleConfInfo.adPushSwitch);
    }
    if (adStyleConfInfo.adPushShowAfterTime != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""),
          adStyleConfInfo.adPushShowAfterTime);
    }
    JsonUtils.putValue(json, StringDecoder.decode(""), adStyleConfInfo.adPushIntervalTime);
    JsonUtils.putJsonModel(json, StringDecoder.decode(""), adStyleConfInfo.nativeAdInfo);
    if (adStyleConfInfo.useNativeForOuterLiveAd) {
      JsonUtils.putValue(json, StringDecoder.decode(""),
          adStyleConfInfo.useNativeForOuterLiveAd);
    }
    if (adStyleConfInfo.adPushDownloadJumpType != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""),
          adStyleConfInfo.adPushDownloadJumpType);
    }
    if (adStyleConfInfo.actionBarType != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""), adStyleConfInfo.actionBarType);
    }
    if (adStyleConfInfo.endCardType != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""), adStyleConfInfo.endCardType);
    }
    if (adStyleConfInfo.confirmCardType != 0) {
      JsonUtils
          .putValue(json, StringDecoder.decode(""), adStyleConfInfo.confirmCardType);
    }
    if (adStyleConfInfo.innerAdType != 0) {
      JsonUtils.putValue(json, StringDecoder.decode(""), adStyleConfInfo.innerAdType);
    }
    return json;
  }
}
