/*
 * Converts ABParams to and from JSON for the JsonConverter interface. parseJson and toJson cast
 * the model and call readJson and writeJson. Reading sets every field, using optInt's default of 0
 * for a missing integer and turning the text "null" into an empty string. Writing skips integers
 * equal to 0 and strings that are null or empty, so fields still at their defaults are left out of
 * the output.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ABParamsParser implements JsonConverter {
   private static void readJson(ABParams params, JSONObject json) {
      // A null object leaves every field of params as it was.
      if(json != null) {
         params.videoBlackAreaClick = json.optInt(StringDecoder.decode(""));
         params.videoBlackAreaNewStyle = json.optInt(StringDecoder.decode(""));
         params.drawActionBarTimes = json.optString(StringDecoder.decode(""));
         // optString gives the text "null" when the key holds JSONObject.NULL. Storing "" instead
         // makes writeJson leave the key out.
         if(JSONObject.NULL.toString().equals(params.drawActionBarTimes)) {
            params.drawActionBarTimes = "";
         }

         params.showVideoAtH5 = json.optInt(StringDecoder.decode(""));
         params.playableStyle = json.optInt(StringDecoder.decode(""));
      }
   }

   private static JSONObject writeJson(ABParams params, JSONObject json) {
      JSONObject result = json;
      // A given object is filled in and returned as the same instance, so keys it already holds
      // are kept unless they are overwritten.
      if(json == null) {
         result = new JSONObject();
      }

      if(params.videoBlackAreaClick != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), params.videoBlackAreaClick);
      }

      if(params.videoBlackAreaNewStyle != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), params.videoBlackAreaNewStyle);
      }

      if(params.drawActionBarTimes != null && !params.drawActionBarTimes.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(""), params.drawActionBarTimes);
      }

      if(params.showVideoAtH5 != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), params.showVideoAtH5);
      }

      if(params.playableStyle != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), params.playableStyle);
      }

      return result;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      // A model of any other type throws ClassCastException.
      readJson((ABParams)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeJson((ABParams)model, json);
   }
}
