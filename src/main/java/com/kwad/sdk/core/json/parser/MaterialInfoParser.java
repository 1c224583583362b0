/*
 * Converts ad material info, made of a type, a voice flag and a list of features, to and from
 * JSON. Reading uses defaults parsed from decoded strings when a key is missing, and fills each
 * feature through its own parseJson. Writing puts all three keys on every call, with no checks for
 * default values.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo;
import com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo.MaterialFeature;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MaterialInfoParser implements JsonConverter {
   private static void readJson(AdMaterialInfo info, JSONObject json) {
      if(json != null) {
         // The fallback is parsed with new Integer, so a decoded text that isn't numeric throws
         // NumberFormatException during parsing.
         info.materialType = json.optInt(StringDecoder.decode(""), (new Integer(StringDecoder.decode(""))).intValue());
         // new Boolean(String) gives true only for the text "true", ignoring case. Any other text
         // gives false.
         info.videoVoice = json.optBoolean(StringDecoder.decode(""), (new Boolean(StringDecoder.decode(""))).booleanValue());
         // A new list is made on every parse, so features from an earlier parse are discarded.
         info.materialFeatureList = new ArrayList();
         JSONArray array = json.optJSONArray(StringDecoder.decode(""));
         if(array != null) {
            for(int i = 0; i < array.length(); ++i) {
               // One MaterialFeature is added for each array entry, in array order, even when
               // optJSONObject returns null for an entry that isn't an object.
               MaterialFeature feature = new MaterialFeature();
               feature.parseJson(array.optJSONObject(i));
               info.materialFeatureList.add(feature);
            }
         }
      }

   }

   private static JSONObject writeJson(AdMaterialInfo info, JSONObject json) {
      JSONObject result = json;
      if(json == null) {
         result = new JSONObject();
      }

      JsonUtils.putValue(result, StringDecoder.decode(""), info.materialType);
      JsonUtils.putValue(result, StringDecoder.decode(""), info.videoVoice);
      JsonUtils.putValue(result, StringDecoder.decode(""), info.materialFeatureList);
      return result;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readJson((AdMaterialInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeJson((AdMaterialInfo)model, json);
   }
}
