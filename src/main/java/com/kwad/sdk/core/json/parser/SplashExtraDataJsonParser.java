package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Converts SplashExtraDataImpl, three boolean switches, to and from JSON under keys decoded by
 * StringDecoder. Missing keys read as false, and toJson writes only the switches that are true.
 * For example, disableShake true with the other two false yields a single key, and parsing that
 * back gives the same three values.
 */
public final class SplashExtraDataJsonParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFromJson((SplashExtraDataImpl) paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJsonObject((SplashExtraDataImpl) paramJsonModel, paramJSONObject);
  }
  
  private static void parseFromJson(SplashExtraDataImpl paramSplashExtraDataImpl, JSONObject paramJSONObject)
  {
    // A null source leaves all three switches at their current values instead of resetting them to
    // false.
    if (paramJSONObject == null) {
      return;
    }
    // optBoolean returns false when the key is missing or its value cannot be read as a boolean,
    // so malformed input turns a switch off rather than throwing.
    paramSplashExtraDataImpl.disableShake = paramJSONObject.optBoolean(StringDecoder.decode(""));
    paramSplashExtraDataImpl.disableRotate = paramJSONObject.optBoolean(StringDecoder.decode(""));
    paramSplashExtraDataImpl.disableSlide = paramJSONObject.optBoolean(StringDecoder.decode(""));
  }
  
  private static JSONObject toJsonObject(SplashExtraDataImpl paramSplashExtraDataImpl, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // A false switch is left out because its absence already parses back as false.
    if (paramSplashExtraDataImpl.disableShake)
    {
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramSplashExtraDataImpl.disableShake);
    }
    if (paramSplashExtraDataImpl.disableRotate)
    {
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramSplashExtraDataImpl.disableRotate);
    }
    if (paramSplashExtraDataImpl.disableSlide)
    {
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramSplashExtraDataImpl.disableSlide);
    }
    return localJSONObject;
  }
}
