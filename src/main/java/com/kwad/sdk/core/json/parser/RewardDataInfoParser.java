/*
 * Maps a RewardDataInfo's long value and int type to and from a JSONObject. The public overrides
 * cast the JsonModel and delegate to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.reward.data.RewardDataInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardDataInfoParser implements JsonConverter {
   @Override
   public final void fromJson(JsonModel model, JSONObject json) {
      fromJson((RewardDataInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJson((RewardDataInfo)model, json);
   }

   private static void fromJson(RewardDataInfo info, JSONObject json) {
      // With null input both fields keep their current values. A missing key reads as 0.
      if (json != null) {
         info.value = json.optLong(StringDecoder.decode(""));
         info.type = json.optInt(StringDecoder.decode(""));
      }

   }

   private static JSONObject toJson(RewardDataInfo info, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // Each field is written only when nonzero. An all-zero info therefore returns the given
      // object unchanged, or an empty new one.
      if (info.value != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.value);
      }

      if (info.type != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.type);
      }

      return result;
   }
}
