/*
 * Converts an AdRequestModel to and from a JSONObject. The public readJson and writeJson take the
 * generic JsonModel, cast it to AdRequestModel and pass it to the private static versions. Reading
 * fills four numeric fields. Writing puts each field back only when it is non-zero, so a zero
 * field leaves no key and reads back as zero.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.AdRequestModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdRequestModelJsonParser implements JsonConverter
{

  @Override
  public final void readJson(JsonModel jsonmodel, JSONObject jsonobject)
  {
    readJson((AdRequestModel)jsonmodel, jsonobject);
  }

  @Override
  public final JSONObject writeJson(JsonModel jsonmodel, JSONObject jsonobject)
  {
    return writeJson((AdRequestModel)jsonmodel, jsonobject);
  }


  /**
   * Returns at once on null and keeps the current values. Otherwise optInt and optLong give 0 for
   * a missing or non-numeric key, which replaces whatever the field held.
   */
  private static void readJson(com.kwad.sdk.core.request.model.AdRequestModel adrequestmodel, JSONObject jsonobject)
  {
    if(jsonobject == null)
    {
      return;
    } else
    {
      adrequestmodel.adStyle = jsonobject.optInt(StringDecoder.decode(""));
      adrequestmodel.taskType = jsonobject.optInt(StringDecoder.decode(""));
      adrequestmodel.count = jsonobject.optInt(StringDecoder.decode(""));
      adrequestmodel.expireTime = jsonobject.optLong(StringDecoder.decode(""));
      return;
    }
  }

  /**
   * A null target gets a new JSONObject. A supplied one is filled in place and returned.
   */
  private static JSONObject writeJson(com.kwad.sdk.core.request.model.AdRequestModel adrequestmodel, JSONObject jsonobject)
  {
    if(jsonobject == null)
      jsonobject = new JSONObject();
    if(adrequestmodel.adStyle != 0)
      JsonUtils.putValue(jsonobject, StringDecoder.decode(""), adrequestmodel.adStyle);
    if(adrequestmodel.taskType != 0)
      JsonUtils.putValue(jsonobject, StringDecoder.decode(""), adrequestmodel.taskType);
    if(adrequestmodel.count != 0)
      JsonUtils.putValue(jsonobject, StringDecoder.decode(""), adrequestmodel.count);
    if(adrequestmodel.expireTime != 0L)
      JsonUtils.putValue(jsonobject, StringDecoder.decode(""), adrequestmodel.expireTime);
    return jsonobject;
  }


}
