/*
 * Converts a list of live message items to and from JSON. Reading builds a new item for each array
 * entry and lets that item's own parseJson fill it. Writing hands the whole list to JsonUtils
 * under one key.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LiveMessageListParser implements JsonConverter {
   private static void readJson(AdLiveMessageInfoList list, JSONObject json) {
      if(json != null) {
         // The list is replaced on every parse, even when the array key is missing. Earlier items
         // are dropped and the field ends up as an empty list rather than null.
         list.adLiveMessageInfos = new ArrayList();
         JSONArray array = json.optJSONArray(StringDecoder.decode(""));
         if(array != null) {
            for(int i = 0; i < array.length(); ++i) {
               AdLiveMessageItemInfo item = new AdLiveMessageItemInfo();
               // optJSONObject returns null for an entry that isn't an object. The item is still
               // created and added, so the list length always matches the array length.
               item.parseJson(array.optJSONObject(i));
               list.adLiveMessageInfos.add(item);
            }
         }
      }

   }

   private static JSONObject writeJson(AdLiveMessageInfoList list, JSONObject json) {
      JSONObject result = json;
      if(json == null) {
         result = new JSONObject();
      }

      // Written on every call, unlike the scalar parsers, which skip default values.
      JsonUtils.putValue(result, StringDecoder.decode(""), list.adLiveMessageInfos);
      return result;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readJson((AdLiveMessageInfoList)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeJson((AdLiveMessageInfoList)model, json);
   }
}
