/*
 * Converts SplashLocalInfo, a long last-show time and an int show count, to and from JSON under
 * keys decoded by StringDecoder. Both fields treat 0 as absent. optLong and optInt return 0 for
 * missing keys, and toJson leaves out zero values. So a fresh record with no shows writes no keys
 * and parses back to zeros.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.splashscreen.local.SplashLocalInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashLocalInfoJsonParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFromJson((SplashLocalInfo) paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJsonObject((SplashLocalInfo) paramJsonModel, paramJSONObject);
  }
  
  private static void parseFromJson(SplashLocalInfo paramSplashLocalInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    // No range or ordering check is applied, so a negative count or a future time is stored as
    // given.
    paramSplashLocalInfo.lastShowTime = paramJSONObject.optLong(StringDecoder.decode(""));
    paramSplashLocalInfo.showCount = paramJSONObject.optInt(StringDecoder.decode(""));
  }
  
  private static JSONObject toJsonObject(SplashLocalInfo paramSplashLocalInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // Each field is written only when non-zero. {lastShowTime 0, showCount 3} adds just the count
    // key.
    if (paramSplashLocalInfo.lastShowTime != 0L)
    {
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramSplashLocalInfo.lastShowTime);
    }
    if (paramSplashLocalInfo.showCount != 0)
    {
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramSplashLocalInfo.showCount);
    }
    return localJSONObject;
  }
}
