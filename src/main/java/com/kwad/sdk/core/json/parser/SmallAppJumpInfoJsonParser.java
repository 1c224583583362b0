/*
 * Maps the three string fields of AdInfo.SmallAppJumpInfo to and from JSON under keys decoded by
 * StringDecoder. parseJson and toJson cast the model and delegate to the static helpers. Parsing
 * reads each field on its own and turns a missing key or a JSON null into "", so after a non-null
 * parse none of the three fields is null. Writing adds only non-empty fields. For example, a url
 * of "" with originId "x" adds only the originId key, and a later parse restores the url as "".
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SmallAppJumpInfoJsonParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFromJson((AdInfo.SmallAppJumpInfo) paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJsonObject((AdInfo.SmallAppJumpInfo) paramJsonModel, paramJSONObject);
  }
  
  private static void parseFromJson(AdInfo.SmallAppJumpInfo paramSmallAppJumpInfo, JSONObject paramJSONObject)
  {
    // A null source returns before any assignment, so the model keeps whatever field values it
    // already had.
    if (paramJSONObject == null) {
      return;
    }
    // a JSON null comes back as the text "null"
    paramSmallAppJumpInfo.smallAppJumpUrl = paramJSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(paramSmallAppJumpInfo.smallAppJumpUrl)) {
      paramSmallAppJumpInfo.smallAppJumpUrl = "";
    }
    paramSmallAppJumpInfo.originId = paramJSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(paramSmallAppJumpInfo.originId)) {
      paramSmallAppJumpInfo.originId = "";
    }
    paramSmallAppJumpInfo.mediaSmallAppId = paramJSONObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(paramSmallAppJumpInfo.mediaSmallAppId)) {
      paramSmallAppJumpInfo.mediaSmallAppId = "";
    }
  }
  
  private static JSONObject toJsonObject(AdInfo.SmallAppJumpInfo paramSmallAppJumpInfo, JSONObject paramJSONObject)
  {
    // When the caller passes an object, the fields are added to that same instance and it is
    // returned; only a null argument gets a fresh JSONObject.
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    if ((paramSmallAppJumpInfo.smallAppJumpUrl != null) && (!paramSmallAppJumpInfo.smallAppJumpUrl.equals("")))
    {
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramSmallAppJumpInfo.smallAppJumpUrl);
    }
    if ((paramSmallAppJumpInfo.originId != null) && (!paramSmallAppJumpInfo.originId.equals("")))
    {
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramSmallAppJumpInfo.originId);
    }
    if ((paramSmallAppJumpInfo.mediaSmallAppId != null) && (!paramSmallAppJumpInfo.mediaSmallAppId.equals("")))
    {
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramSmallAppJumpInfo.mediaSmallAppId);
    }
    return localJSONObject;
  }
}
