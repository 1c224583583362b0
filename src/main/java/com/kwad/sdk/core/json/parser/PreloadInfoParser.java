/*
 * Converts ad preload info to and from JSON. Reading turns a missing or JSON-null id into an empty
 * string, lets the type default to 0, and takes defaults parsed from decoded strings for the tips
 * and the validity period. Writing leaves out an empty id and a zero type but always writes the
 * tips and the validity period.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo.AdPreloadInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PreloadInfoParser implements JsonConverter {
   private static void readJson(AdPreloadInfo info, JSONObject json) {
      if(json != null) {
         info.preloadId = json.optString(StringDecoder.decode(""));
         // The text "null", which optString returns for JSONObject.NULL, is stored as "" so that
         // writeJson leaves the id out.
         if(JSONObject.NULL.toString().equals(info.preloadId)) {
            info.preloadId = "";
         }

         info.preloadType = json.optInt(StringDecoder.decode(""));
         info.preloadTips = json.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
         // The default integer is parsed from a decoded string, and a value that isn't numeric
         // throws NumberFormatException.
         info.validityPeriod = json.optInt(StringDecoder.decode(""), (new Integer(StringDecoder.decode(""))).intValue());
      }

   }

   private static JSONObject writeJson(AdPreloadInfo info, JSONObject json) {
      JSONObject result = json;
      if(json == null) {
         result = new JSONObject();
      }

      if(info.preloadId != null && !info.preloadId.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.preloadId);
      }

      if(info.preloadType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.preloadType);
      }

      // These two keys are written on every call. A null preloadTips is passed to JsonUtils as it
      // is.
      JsonUtils.putValue(result, StringDecoder.decode(""), info.preloadTips);
      JsonUtils.putValue(result, StringDecoder.decode(""), info.validityPeriod);
      return result;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readJson((AdPreloadInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeJson((AdPreloadInfo)model, json);
   }
}
