/*
 * Reads and writes AdProductInfo.SpikeInfo, which holds a long end time and two int stock counts,
 * under keys decoded by StringDecoder. In both directions zero stands for absent. optLong and
 * optInt give 0 for a missing or unreadable key, and toJson leaves out any field equal to zero. So
 * a SpikeInfo with soldStock 0 writes no sold-stock key and reads back as 0.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SpikeInfoJsonParser
  implements JsonConverter
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFromJson((AdProductInfo.SpikeInfo) paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJsonObject((AdProductInfo.SpikeInfo) paramJsonModel, paramJSONObject);
  }
  
  private static void parseFromJson(AdProductInfo.SpikeInfo paramSpikeInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    // No range check is applied here, so a negative or out-of-order stock value passes through
    // unchanged.
    paramSpikeInfo.endTime = paramJSONObject.optLong(StringDecoder.decode(""));
    paramSpikeInfo.soldStock = paramJSONObject.optInt(StringDecoder.decode(""));
    paramSpikeInfo.originalStock = paramJSONObject.optInt(StringDecoder.decode(""));
  }
  
  private static JSONObject toJsonObject(AdProductInfo.SpikeInfo paramSpikeInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // Each field is written only when it is non-zero. An object built from {endTime 0, soldStock
    // 5, originalStock 10} gets two keys.
    if (paramSpikeInfo.endTime != 0L)
    {
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramSpikeInfo.endTime);
    }
    if (paramSpikeInfo.soldStock != 0)
    {
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramSpikeInfo.soldStock);
    }
    if (paramSpikeInfo.originalStock != 0)
    {
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramSpikeInfo.originalStock);
    }
    return localJSONObject;
  }
}
