/*
 * Converts ad matrix info, made of nested style and data models plus a list of tags, to and from
 * JSON. Reading always creates new nested objects and lets each fill itself from its sub-object
 * through parseJson. Writing uses putModel for the two nested models and putValue for the tag
 * list, and writes all three keys on every call.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.AdDataV2;
import com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTag;
import com.kwad.sdk.core.response.model.AdMatrixInfo.Styles;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MatrixInfoParser implements JsonConverter {
   private static void readJson(AdMatrixInfo info, JSONObject json) {
      if(json != null) {
         // The nested models are created even when the key is missing. optJSONObject then gives
         // null to parseJson, so after a parse the fields are never null.
         info.styles = new Styles();
         info.styles.parseJson(json.optJSONObject(StringDecoder.decode("")));
         info.adDataV2 = new AdDataV2();
         info.adDataV2.parseJson(json.optJSONObject(StringDecoder.decode("")));
         // The tag list is replaced on each parse, and it has one entry for each array element.
         info.tag = new ArrayList();
         JSONArray array = json.optJSONArray(StringDecoder.decode(""));
         if(array != null) {
            for(int i = 0; i < array.length(); ++i) {
               MatrixTag tag = new MatrixTag();
               tag.parseJson(array.optJSONObject(i));
               info.tag.add(tag);
            }
         }
      }

   }

   private static JSONObject writeJson(AdMatrixInfo info, JSONObject json) {
      JSONObject result = json;
      if(json == null) {
         result = new JSONObject();
      }

      // putModel handles the nested JsonModel instances, while the tag list goes through putValue.
      JsonUtils.putModel(result, StringDecoder.decode(""), info.styles);
      JsonUtils.putModel(result, StringDecoder.decode(""), info.adDataV2);
      JsonUtils.putValue(result, StringDecoder.decode(""), info.tag);
      return result;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readJson((AdMatrixInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeJson((AdMatrixInfo)model, json);
   }
}
