/*
 * Converts the AdInfo.AdInsertScreenInfo model to and from a JSONObject whose keys come from
 * StringDecoder.decode. parse reads each field with an opt* call, and toJson writes the fields
 * back in the same order, skipping values equal to the read default so they round-trip.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdInsertScreenInfoConverter implements JsonConverter {

  @Override
  public final void parse(JsonModel jsonModel, JSONObject jsonObject) {
    // The cast requires an AdInsertScreenInfo, and a null JSON object leaves the model unchanged.
    com.kwad.sdk.core.response.model.AdInfo.AdInsertScreenInfo adInsertScreenInfo = (com.kwad.sdk.core.response.model.AdInfo.AdInsertScreenInfo) jsonModel;

    if (jsonObject == null) {
      return;
    }
    adInsertScreenInfo.cycleAggregateSwitch = jsonObject.optBoolean(StringDecoder.decode(""));

    // This count and cycleAggregateInterval fall back to a default that the Integer constructor
    // parses from decoded text. That parse runs on every call, whether or not the key is present,
    // and throws NumberFormatException if the text is not an integer.
    adInsertScreenInfo.cycleAggregateDailyShowCount = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());

    adInsertScreenInfo.cycleAggregateStyle = jsonObject.optInt(StringDecoder.decode(""));

    adInsertScreenInfo.cycleAggregateInterval = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());

    adInsertScreenInfo.autoCloseTime = jsonObject.optInt(StringDecoder.decode(""));

    adInsertScreenInfo.retainWindowStyle = jsonObject.optInt(StringDecoder.decode(""));

    // Text reading "null" becomes "", which matches the way toJson skips empty text.
    adInsertScreenInfo.retainWindowText = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(adInsertScreenInfo.retainWindowText)) {
      adInsertScreenInfo.retainWindowText = "";
    }

    adInsertScreenInfo.retainWindowBasedAdShowCount = jsonObject.optInt(StringDecoder.decode(""));

    adInsertScreenInfo.retainWindowDailyShowCount = jsonObject.optInt(StringDecoder.decode(""));
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    com.kwad.sdk.core.response.model.AdInfo.AdInsertScreenInfo adInsertScreenInfo = (com.kwad.sdk.core.response.model.AdInfo.AdInsertScreenInfo) jsonModel;

    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // A false value is skipped because optBoolean reads a missing key as false.
    if (adInsertScreenInfo.cycleAggregateSwitch) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInsertScreenInfo.cycleAggregateSwitch);
    }
    // Written even when it is 0, because the read default comes from decoded text rather than 0,
    // so omitting a 0 could read back as that default instead. cycleAggregateInterval below
    // follows the same rule.
    JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInsertScreenInfo.cycleAggregateDailyShowCount);
    if (adInsertScreenInfo.cycleAggregateStyle != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInsertScreenInfo.cycleAggregateStyle);
    }
    JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInsertScreenInfo.cycleAggregateInterval);
    if (adInsertScreenInfo.autoCloseTime != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInsertScreenInfo.autoCloseTime);
    }
    if (adInsertScreenInfo.retainWindowStyle != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInsertScreenInfo.retainWindowStyle);
    }
    if (adInsertScreenInfo.retainWindowText != null && !adInsertScreenInfo.retainWindowText.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInsertScreenInfo.retainWindowText);
    }
    if (adInsertScreenInfo.retainWindowBasedAdShowCount != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInsertScreenInfo.retainWindowBasedAdShowCount);
    }
    if (adInsertScreenInfo.retainWindowDailyShowCount != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInsertScreenInfo.retainWindowDailyShowCount);
    }
    return jsonObject;
  }
}
