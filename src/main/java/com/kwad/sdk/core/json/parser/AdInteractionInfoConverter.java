/*
 * Converts AdMatrixInfo.AdInteractionInfo to and from a JSONObject whose keys are
 * StringDecoder.decode results. parse reads the scalar settings, then builds four nested models
 * (shake, rotate, slide and action bar) that each parse their own sub-object, and then reads
 * tkDefaultTimeout. toJson writes the same fields in the same order.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdInteractionInfoConverter implements JsonConverter {

  @Override
  public final void parse(JsonModel jsonModel, JSONObject jsonObject) {
    // The cast requires an AdInteractionInfo, and a null JSON object returns before anything is
    // assigned.
    com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo adInteractionInfo = (com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo) jsonModel;

    if (jsonObject == null) {
      return;
    }
    adInteractionInfo.interactiveStyle = jsonObject.optInt(StringDecoder.decode(""));

    // The default comes from decoded text parsed by the Integer constructor, and switchDefaultTime
    // and tkDefaultTimeout do the same with Long. Each throws NumberFormatException if its text is
    // not a number, and runs on every parse whether or not the key is present.
    adInteractionInfo.interactivityDefaultStyle = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());

    adInteractionInfo.isMediaDisable = jsonObject.optBoolean(StringDecoder.decode(""));

    adInteractionInfo.switchDefaultTime = jsonObject.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());

    // New nested models replace earlier ones on each non-null parse, so these four fields are
    // never null afterwards.
    adInteractionInfo.shakeInfo = new com.kwad.sdk.core.response.model.AdMatrixInfo.ShakeInfo();
    adInteractionInfo.shakeInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));

    adInteractionInfo.rotateInfo = new com.kwad.sdk.core.response.model.AdMatrixInfo.RotateInfo();
    adInteractionInfo.rotateInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));

    adInteractionInfo.slideInfo = new com.kwad.sdk.core.response.model.AdMatrixInfo.SplashSlideInfo();
    adInteractionInfo.slideInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));

    adInteractionInfo.splashActionBarInfo = new com.kwad.sdk.core.response.model.AdMatrixInfo.SplashActionBarInfo();
    adInteractionInfo.splashActionBarInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));

    adInteractionInfo.tkDefaultTimeout = jsonObject.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo adInteractionInfo = (com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo) jsonModel;

    // When the caller supplies an object, fields are added to it and the same instance is
    // returned.
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (adInteractionInfo.interactiveStyle != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInteractionInfo.interactiveStyle);
    }
    // Fields read with a decoded default are always written, since a skipped value would read back
    // as that default instead of what was stored. Only interactiveStyle and isMediaDisable, whose
    // read defaults are 0 and false, are skipped at those values.
    JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInteractionInfo.interactivityDefaultStyle);
    if (adInteractionInfo.isMediaDisable) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInteractionInfo.isMediaDisable);
    }
    JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInteractionInfo.switchDefaultTime);
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adInteractionInfo.shakeInfo);
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adInteractionInfo.rotateInfo);
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adInteractionInfo.slideInfo);
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adInteractionInfo.splashActionBarInfo);
    JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInteractionInfo.tkDefaultTimeout);
    return jsonObject;
  }
}
