/*
 * Converts CommercialStatus to and from JSON. parseJson and toJson cast the model and call
 * readJson and writeJson. Missing integers read as 0, and a JSON null message becomes an empty
 * string. Writing leaves out integers equal to 0 and a null or empty message, so a status with
 * only default values produces no keys.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.commercial.report.CommercialStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CommercialStatusParser implements JsonConverter {
   private static void readJson(CommercialStatus status, JSONObject json) {
      if(json != null) {
         status.status = json.optInt(StringDecoder.decode(""));
         status.message = json.optString(StringDecoder.decode(""));
         // optString returns the text "null" for JSONObject.NULL. Mapping it to "" keeps writeJson
         // from writing it back as a real message.
         if(JSONObject.NULL.toString().equals(status.message)) {
            status.message = "";
         }

         status.type = json.optInt(StringDecoder.decode(""));
      }

   }

   private static JSONObject writeJson(CommercialStatus status, JSONObject json) {
      JSONObject result = json;
      if(json == null) {
         result = new JSONObject();
      }

      // A status of 0 is treated as unset and is not written, so it can't be told apart from a
      // missing key when read back.
      if(status.status != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), status.status);
      }

      if(status.message != null && !status.message.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(""), status.message);
      }

      if(status.type != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), status.type);
      }

      return result;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readJson((CommercialStatus)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeJson((CommercialStatus)model, json);
   }
}
