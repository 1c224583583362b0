/*
 * Converts AdMatrixInfo.SplashActionBarInfo, a title string plus a nested DownloadTexts model, to
 * and from JSON. The title follows the rule of being "" when missing or null on read and left out
 * when empty on write. The nested object is handled by DownloadTexts.parseJson on read and by
 * JsonUtils.putJsonModel on write, so its key layout lives in that model's own converter.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashActionBarInfoJsonParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFromJson((AdMatrixInfo.SplashActionBarInfo) paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJsonObject((AdMatrixInfo.SplashActionBarInfo) paramJsonModel, paramJSONObject);
  }
  
  private static void parseFromJson(AdMatrixInfo.SplashActionBarInfo paramSplashActionBarInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    paramSplashActionBarInfo.title = paramJSONObject.optString(StringDecoder.decode(""));
    // a JSON null comes back as the text "null"
    if (JSONObject.NULL.toString().equals(paramSplashActionBarInfo.title)) {
      paramSplashActionBarInfo.title = "";
    }
    // Every non-null parse replaces downloadTexts with a new instance, even when optJSONObject
    // returns null for a missing or non-object key. downloadTexts is therefore not null
    // afterwards, and its contents depend on how DownloadTexts.parseJson treats a null argument.
    paramSplashActionBarInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
    paramSplashActionBarInfo.downloadTexts.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
  }
  
  private static JSONObject toJsonObject(AdMatrixInfo.SplashActionBarInfo paramSplashActionBarInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    if ((paramSplashActionBarInfo.title != null) && (!paramSplashActionBarInfo.title.equals("")))
    {
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramSplashActionBarInfo.title);
    }
    // Unlike title, the nested model gets no null or emptiness check here, so how a null
    // downloadTexts is written is left to JsonUtils.putJsonModel.
    JsonUtils.putJsonModel(localJSONObject, StringDecoder.decode(""), paramSplashActionBarInfo.downloadTexts);
    return localJSONObject;
  }
}
