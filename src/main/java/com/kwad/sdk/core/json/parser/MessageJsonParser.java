/*
 * Converts between a MessageData model and a JSONObject carrying one string field, whose key comes
 * from StringDecoder. The public parseJson and toJson only cast the model and pass it to the
 * private static helpers, so any other JsonModel type throws ClassCastException. Parsing a null
 * object leaves the model untouched, and writing leaves out a null or empty message.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.bridge.model.MessageData;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class MessageJsonParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFromJson((MessageData) paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJsonObject((MessageData) paramJsonModel, paramJSONObject);
  }
  
  private static void parseFromJson(MessageData paramMessageData, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    // optString returns "" when the key is absent, so after a non-null parse a missing key and an
    // empty message look the same and message is never null.
    paramMessageData.message = paramJSONObject.optString(StringDecoder.decode(""));
    // a JSON null comes back as the text "null"
    if (JSONObject.NULL.toString().equals(paramMessageData.message)) {
      paramMessageData.message = "";
    }
  }
  
  private static JSONObject toJsonObject(MessageData paramMessageData, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // An empty message is left out because reading the result back would give "" anyway through
    // the optString default.
    if ((paramMessageData.message != null) && (!paramMessageData.message.equals("")))
    {
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramMessageData.message);
    }
    return localJSONObject;
  }
}
