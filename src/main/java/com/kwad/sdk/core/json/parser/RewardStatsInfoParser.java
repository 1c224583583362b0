/*
 * Reads and writes a RewardStatsInfo's long value and int type against a JSONObject. The JsonModel
 * is cast in the overrides, and the work is done in private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.reward.stats.RewardStatsInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardStatsInfoParser implements JsonConverter {
   @Override
   public final void fromJson(JsonModel model, JSONObject json) {
      fromJson((RewardStatsInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJson((RewardStatsInfo)model, json);
   }

   private static void fromJson(RewardStatsInfo info, JSONObject json) {
      // Null input is ignored. An absent key leaves 0 in the field.
      if (json != null) {
         info.value = json.optLong(StringDecoder.decode(""));
         info.type = json.optInt(StringDecoder.decode(""));
      }

   }

   private static JSONObject toJson(RewardStatsInfo info, JSONObject json) {
      JSONObject result = json;
      // The given object is extended in place. Only a null argument gets a new object.
      if (json == null) {
         result = new JSONObject();
      }

      // A zero value or type is left out, and fromJson reads that back as 0.
      if (info.value != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.value);
      }

      if (info.type != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.type);
      }

      return result;
   }
}
