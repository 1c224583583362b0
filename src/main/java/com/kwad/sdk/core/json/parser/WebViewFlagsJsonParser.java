/*
 * Converts WebViewFlagsData, two boolean flags plus an int and a long value, to and from JSON
 * under keys decoded by StringDecoder. Reading relies on the opt defaults of false and 0 for
 * missing keys. Writing leaves out any field that equals that default, so the two directions
 * agree. For example, showCloseButton true with showTime 0 writes only the close-button key and
 * parses back to the same four values.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.bridge.model.WebViewFlagsData;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewFlagsJsonParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFromJson((WebViewFlagsData) paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJsonObject((WebViewFlagsData) paramJsonModel, paramJSONObject);
  }
  
  private static void parseFromJson(WebViewFlagsData paramWebViewFlagsData, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    // Each opt call falls back independently, so a partly filled object sets the keys that are
    // present and resets the rest to false or 0.
    paramWebViewFlagsData.showCloseButton = paramJSONObject.optBoolean(StringDecoder.decode(""));
    paramWebViewFlagsData.showSkipButton = paramJSONObject.optBoolean(StringDecoder.decode(""));
    paramWebViewFlagsData.showTime = paramJSONObject.optInt(StringDecoder.decode(""));
    paramWebViewFlagsData.lastUpdateTime = paramJSONObject.optLong(StringDecoder.decode(""));
  }
  
  private static JSONObject toJsonObject(WebViewFlagsData paramWebViewFlagsData, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // False flags are not written, since their absence already reads back as false.
    if (paramWebViewFlagsData.showCloseButton)
    {
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramWebViewFlagsData.showCloseButton);
    }
    if (paramWebViewFlagsData.showSkipButton)
    {
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramWebViewFlagsData.showSkipButton);
    }
    if (paramWebViewFlagsData.showTime != 0)
    {
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramWebViewFlagsData.showTime);
    }
    // A zero lastUpdateTime is left out and reads back as 0 through the optLong default.
    if (paramWebViewFlagsData.lastUpdateTime != 0L)
    {
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramWebViewFlagsData.lastUpdateTime);
    }
    return localJSONObject;
  }
}
