/*
 * Reads and writes four settings of AdMatrixInfo.SplashEndCardTKInfo, two ints and two booleans,
 * under keys decoded by StringDecoder. Unlike the sibling converters, each read falls back to a
 * default decoded through StringDecoder instead of 0 or false, and each write is unconditional.
 * That keeps round trips exact, because a 0 or false that was written is read back as written,
 * whereas leaving it out would make the next parse substitute the decoded default.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashEndCardTKInfoJsonParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFromJson((AdMatrixInfo.SplashEndCardTKInfo) paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJsonObject((AdMatrixInfo.SplashEndCardTKInfo) paramJsonModel, paramJSONObject);
  }
  
  private static void parseFromJson(AdMatrixInfo.SplashEndCardTKInfo paramSplashEndCardTKInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    // The fallback is rebuilt on every call by parsing decoded text with new Integer(String),
    // which throws NumberFormatException if that text is not a decimal integer. The fallback
    // applies when the key is missing or its value cannot be read as a number.
    paramSplashEndCardTKInfo.endCardCountDaily = paramJSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    paramSplashEndCardTKInfo.endCardShowSecond = paramJSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    // new Boolean(String) yields true only for text equal to "true" ignoring case and false
    // otherwise, so building this fallback cannot throw.
    paramSplashEndCardTKInfo.endCardFullScreenClick = paramJSONObject.optBoolean(StringDecoder.decode(""), new Boolean(StringDecoder.decode("")).booleanValue());
    paramSplashEndCardTKInfo.endCardShowCountDown = paramJSONObject.optBoolean(StringDecoder.decode(""), new Boolean(StringDecoder.decode("")).booleanValue());
  }
  
  private static JSONObject toJsonObject(AdMatrixInfo.SplashEndCardTKInfo paramSplashEndCardTKInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // All four fields go out even when zero or false, because the parser's fallback is not
    // guaranteed to be 0 or false.
    JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramSplashEndCardTKInfo.endCardCountDaily);
    JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramSplashEndCardTKInfo.endCardShowSecond);
    JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramSplashEndCardTKInfo.endCardFullScreenClick);
    JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramSplashEndCardTKInfo.endCardShowCountDown);
    return localJSONObject;
  }
}
