/*
 * Converts AdMatrixInfo.SplashInfo, which carries only a nested AdInteractionInfo, to and from
 * JSON. Reading builds a fresh AdInteractionInfo and lets its own parseJson read the nested
 * object. Writing hands that model to JsonUtils.putJsonModel under a key decoded by StringDecoder.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashInfoJsonParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFromJson((AdMatrixInfo.SplashInfo) paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJsonObject((AdMatrixInfo.SplashInfo) paramJsonModel, paramJSONObject);
  }
  
  private static void parseFromJson(AdMatrixInfo.SplashInfo paramSplashInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    // The new instance is assigned before parsing, so interactionInfo is not null after any
    // non-null parse, even when optJSONObject returns null for a missing key.
    paramSplashInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
    paramSplashInfo.interactionInfo.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
  }
  
  private static JSONObject toJsonObject(AdMatrixInfo.SplashInfo paramSplashInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // There is no null check here, so a model that was never parsed passes a null interactionInfo
    // to putJsonModel.
    JsonUtils.putJsonModel(localJSONObject, StringDecoder.decode(""), paramSplashInfo.interactionInfo);
    return localJSONObject;
  }
}
