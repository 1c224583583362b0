/*
 * Converts StatusInfo.SplashAdInfo to and from JSON. It holds a daily show count and a nested
 * SplashStyleControl. The count uses the zero-means-absent rule: optInt gives 0 for a missing key,
 * and toJson skips a zero count. The nested model is parsed by its own parseJson and written
 * through JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashAdInfoJsonParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFromJson((StatusInfo.SplashAdInfo) paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJsonObject((StatusInfo.SplashAdInfo) paramJsonModel, paramJSONObject);
  }
  
  private static void parseFromJson(StatusInfo.SplashAdInfo paramSplashAdInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    paramSplashAdInfo.dailyShowCount = paramJSONObject.optInt(StringDecoder.decode(""));
    // A new SplashStyleControl is assigned on each non-null parse, whether or not the nested key
    // exists, so after parsing the field is not null even if the source lacked that object.
    paramSplashAdInfo.splashStyleControl = new StatusInfo.SplashStyleControl();
    paramSplashAdInfo.splashStyleControl.parseJson(paramJSONObject.optJSONObject(StringDecoder.decode("")));
  }
  
  private static JSONObject toJsonObject(StatusInfo.SplashAdInfo paramSplashAdInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // A count of 0 is left out, and it reads back as 0 through the optInt default.
    if (paramSplashAdInfo.dailyShowCount != 0)
    {
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramSplashAdInfo.dailyShowCount);
    }
    // The nested control is written with no null check here, so a never-parsed model depends on
    // how putJsonModel handles null.
    JsonUtils.putJsonModel(localJSONObject, StringDecoder.decode(""), paramSplashAdInfo.splashStyleControl);
    return localJSONObject;
  }
}
