/*
 * Converts one live message item, made of a user name and a content string, to and from JSON.
 * parseJson and toJson cast the model and call readJson and writeJson. Missing keys and JSON nulls
 * both read as an empty string. A field is written only when it is non-null and non-empty.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class LiveMessageItemParser implements JsonConverter {
   private static void readJson(AdLiveMessageItemInfo info, JSONObject json) {
      if(json != null) {
         info.userName = json.optString(StringDecoder.decode(""));
         // optString returns "" for a missing key but the text "null" for JSONObject.NULL, so both
         // cases are made to end up as "".
         if(JSONObject.NULL.toString().equals(info.userName)) {
            info.userName = "";
         }

         info.content = json.optString(StringDecoder.decode(""));
         if(JSONObject.NULL.toString().equals(info.content)) {
            info.content = "";
         }
      }

   }

   /**
    * When json is null a new object is created. Otherwise the caller's object gets the keys and is
    * returned.
    */
   private static JSONObject writeJson(AdLiveMessageItemInfo info, JSONObject json) {
      JSONObject result = json;
      if(json == null) {
         result = new JSONObject();
      }

      if(info.userName != null && !info.userName.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.userName);
      }

      if(info.content != null && !info.content.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.content);
      }

      return result;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readJson((AdLiveMessageItemInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeJson((AdLiveMessageItemInfo)model, json);
   }
}
