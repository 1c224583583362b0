/*
 * Converts a RewardCheckMonitorInfo to and from a JSONObject for the JsonConverter interface. The
 * two public overrides cast the generic model and hand it to private static helpers, which read or
 * write seven numeric fields, each under a key from StringDecoder.decode. Reading copies whatever
 * the JSON holds, while writing skips every field still at zero.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.reward.check.RewardCheckMonitorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardCheckMonitorInfoParser implements JsonConverter {
   @Override
   public final void fromJson(JsonModel model, JSONObject json) {
      // A model of any other JsonModel type fails here with a ClassCastException before any field
      // is read.
      fromJson((RewardCheckMonitorInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJson((RewardCheckMonitorInfo)model, json);
   }

   private static void fromJson(RewardCheckMonitorInfo info, JSONObject json) {
      // A null object leaves every field as it was. Otherwise optInt and optLong give 0 for a key
      // that is missing or not numeric.
      if (json != null) {
         info.checkType = json.optInt(StringDecoder.decode(""));
         info.requestStatus = json.optInt(StringDecoder.decode(""));
         info.code = json.optInt(StringDecoder.decode(""));
         info.creativeId = json.optLong(StringDecoder.decode(""));
         info.dataLoadInterval = json.optLong(StringDecoder.decode(""));
         info.posId = json.optLong(StringDecoder.decode(""));
         info.enviType = json.optInt(StringDecoder.decode(""));
      }

   }

   private static JSONObject toJson(RewardCheckMonitorInfo info, JSONObject json) {
      JSONObject result = json;
      // When a non-null object is given, fields are added to the caller's object in place. Only a
      // null argument gets a fresh object.
      if (json == null) {
         result = new JSONObject();
      }

      // A zero value is left out, so 0 and an absent key look the same. Reading the output back
      // with optInt or optLong still yields 0.
      if (info.checkType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.checkType);
      }

      if (info.requestStatus != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.requestStatus);
      }

      if (info.code != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.code);
      }

      if (info.creativeId != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.creativeId);
      }

      if (info.dataLoadInterval != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.dataLoadInterval);
      }

      if (info.posId != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.posId);
      }

      if (info.enviType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.enviType);
      }

      return result;
   }
}
