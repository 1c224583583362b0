/*
 * Converts TemplateIdData, a single templateId string, to and from JSON under a key decoded by
 * StringDecoder. A missing key reads as "" and a JSON null reads as "". Writing skips a null or
 * empty id, so an empty id round-trips to "" through the optString default.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.core.webview.bridge.model.TemplateIdData;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TemplateIdJsonParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFromJson((TemplateIdData) paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJsonObject((TemplateIdData) paramJsonModel, paramJSONObject);
  }
  
  private static void parseFromJson(TemplateIdData paramTemplateIdData, JSONObject paramJSONObject)
  {
    // A null source returns early and keeps the previous templateId instead of clearing it.
    if (paramJSONObject == null) {
      return;
    }
    paramTemplateIdData.templateId = paramJSONObject.optString(StringDecoder.decode(""));
    // a JSON null comes back as the text "null"
    if (JSONObject.NULL.toString().equals(paramTemplateIdData.templateId)) {
      paramTemplateIdData.templateId = "";
    }
  }
  
  private static JSONObject toJsonObject(TemplateIdData paramTemplateIdData, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // Both null and "" are skipped, so after a write-then-parse a null id comes back as "", not
    // null.
    if ((paramTemplateIdData.templateId != null) && (!paramTemplateIdData.templateId.equals("")))
    {
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramTemplateIdData.templateId);
    }
    return localJSONObject;
  }
}
