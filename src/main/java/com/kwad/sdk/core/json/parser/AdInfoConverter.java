/*
 * Maps an AdInfo model to and from a JSONObject, with one key per field, and every key produced at
 * run time by StringDecoder.decode. parse fills the model in a fixed order. For each object-valued
 * field it creates a fresh nested model and passes it the matching sub-object through that model's
 * own parseJson. toJson walks the same fields in the same order, writing nested models with
 * JsonUtils.putModel and plain values with JsonUtils.putValue. Primitives and strings equal to the
 * read default are left out on write, and parse restores them from the opt* defaults, so those
 * fields round-trip unchanged.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no fields of its own, so both methods act only on the model and JSON object passed in, and
 * one instance can serve any number of calls.
 */
public final class AdInfoConverter implements JsonConverter {

  /**
   * Overwrites the fields of the given model, which must be an AdInfo or the cast throws
   * ClassCastException. A null JSON object returns before any field is touched, leaving the model
   * exactly as it was.
   */
  @Override
  public final void parse(JsonModel jsonModel, JSONObject jsonObject) {
    com.kwad.sdk.core.response.model.AdInfo adInfo = (com.kwad.sdk.core.response.model.AdInfo) jsonModel;

    if (jsonObject == null) {
      return;
    }
    // Each nested field gets a new instance even when its key is absent, so after a non-null parse
    // these references are never null and whatever the model held before is replaced.
    adInfo.adBaseInfo = new com.kwad.sdk.core.response.model.AdInfo.AdBaseInfo();
    adInfo.adBaseInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));

    adInfo.advertiserInfo = new com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo();
    adInfo.advertiserInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));

    adInfo.adConversionInfo = new com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo();
    adInfo.adConversionInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));

    adInfo.adMaterialInfo = new com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo();
    adInfo.adMaterialInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));

    // The list is replaced rather than appended to, and a missing key or a non-array value leaves
    // it empty.
    adInfo.adTrackInfoList = new ArrayList<>();
    JSONArray adTrackInfoListJsonArray = jsonObject.optJSONArray(StringDecoder.decode(""));
    if (adTrackInfoListJsonArray != null) {
      // One AdTrackInfo is added per index even when the element is not an object and
      // optJSONObject yields null, so the list length matches the array length; an array of three
      // entries gives three items.
      for (int i = 0; i < adTrackInfoListJsonArray.length(); i++) {
        com.kwad.sdk.core.response.model.AdInfo.AdTrackInfo adTrackInfoListItem = new com.kwad.sdk.core.response.model.AdInfo.AdTrackInfo();
        adTrackInfoListItem.parseJson(adTrackInfoListJsonArray.optJSONObject(i));
        adInfo.adTrackInfoList.add(adTrackInfoListItem);
      }
    }

    adInfo.downloadSafeInfo = new com.kwad.sdk.core.response.model.AdInfo.DownloadSafeInfo();
    adInfo.downloadSafeInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));

    adInfo.unDownloadConf = new com.kwad.sdk.core.response.model.AdInfo.UnDownloadConf();
    adInfo.unDownloadConf.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));

    // Absent or non-numeric values read as 0 through optInt and optLong, which is the same value
    // toJson leaves out.
    adInfo.status = jsonObject.optInt(StringDecoder.decode(""));

    adInfo.progress = jsonObject.optInt(StringDecoder.decode(""));

    adInfo.soFarBytes = jsonObject.optLong(StringDecoder.decode(""));

    adInfo.totalBytes = jsonObject.optLong(StringDecoder.decode(""));

    adInfo.downloadFilePath = jsonObject.optString(StringDecoder.decode(""));
    // Where optString yields the text "null", as it can for a JSON null, the field is stored as ""
    // so callers see a single empty value. For example, a null value gives a downloadFilePath of
    // "".
    if (JSONObject.NULL.toString().equals(adInfo.downloadFilePath)) {
      adInfo.downloadFilePath = "";
    }

    adInfo.downloadId = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(adInfo.downloadId)) {
      adInfo.downloadId = "";
    }

    adInfo.mStartDownloadTime = jsonObject.optLong(StringDecoder.decode(""));

    adInfo.adPreloadInfo = new com.kwad.sdk.core.response.model.AdInfo.AdPreloadInfo();
    adInfo.adPreloadInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));

    adInfo.adSplashInfo = new com.kwad.sdk.core.response.model.AdInfo.AdSplashInfo();
    adInfo.adSplashInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));

    adInfo.adStyleInfo = new com.kwad.sdk.core.response.model.AdStyleInfo();
    adInfo.adStyleInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));

    // A second, separate AdStyleInfo instance is created here, so changes to one style model never
    // reach the other.
    adInfo.adStyleInfo2 = new com.kwad.sdk.core.response.model.AdStyleInfo();
    adInfo.adStyleInfo2.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));

    adInfo.adAggregateInfo = new com.kwad.sdk.core.response.model.AdInfo.AdAggregateInfo();
    adInfo.adAggregateInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));

    adInfo.adRewardInfo = new com.kwad.sdk.core.response.model.AdInfo.AdRewardInfo();
    adInfo.adRewardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));

    // Same "null"-to-"" rule as downloadFilePath.
    adInfo.serverExt = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(adInfo.serverExt)) {
      adInfo.serverExt = "";
    }

    adInfo.adStyleConfInfo = new com.kwad.sdk.core.response.model.AdInfo.AdStyleConfInfo();
    adInfo.adStyleConfInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));

    adInfo.fullScreenVideoInfo = new com.kwad.sdk.core.response.model.AdInfo.FullScreenVideoInfo();
    adInfo.fullScreenVideoInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));

    adInfo.adFeedInfo = new com.kwad.sdk.core.response.model.AdInfo.AdFeedInfo();
    adInfo.adFeedInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));

    adInfo.adInsertScreenInfo = new com.kwad.sdk.core.response.model.AdInfo.AdInsertScreenInfo();
    adInfo.adInsertScreenInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));

    adInfo.adProductInfo = new com.kwad.sdk.core.response.model.AdProductInfo();
    adInfo.adProductInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));

    adInfo.ocpcActionType = jsonObject.optInt(StringDecoder.decode(""));

    adInfo.adMatrixInfo = new com.kwad.sdk.core.response.model.AdMatrixInfo();
    adInfo.adMatrixInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));

    adInfo.trace = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(adInfo.trace)) {
      adInfo.trace = "";
    }
  }

  /**
   * Writes into the given JSON object, or into a new one when it is null, and returns it. Keys
   * this method does not write are left in place, so a caller can merge into an existing object.
   */
  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    com.kwad.sdk.core.response.model.AdInfo adInfo = (com.kwad.sdk.core.response.model.AdInfo) jsonModel;

    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adInfo.adBaseInfo);
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adInfo.advertiserInfo);
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adInfo.adConversionInfo);
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adInfo.adMaterialInfo);
    JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInfo.adTrackInfoList);
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adInfo.downloadSafeInfo);
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adInfo.unDownloadConf);
    // Zero counters, byte sizes and times are skipped because parse reads a missing key back as 0.
    // For example, a progress of 0 writes no key and reads back as 0.
    if (adInfo.status != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInfo.status);
    }
    if (adInfo.progress != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInfo.progress);
    }
    if (adInfo.soFarBytes != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInfo.soFarBytes);
    }
    if (adInfo.totalBytes != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInfo.totalBytes);
    }
    // Null and empty strings are both skipped, and parse turns a missing key into "", so a null
    // field comes back as "" rather than null.
    if (adInfo.downloadFilePath != null && !adInfo.downloadFilePath.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInfo.downloadFilePath);
    }
    if (adInfo.downloadId != null && !adInfo.downloadId.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInfo.downloadId);
    }
    if (adInfo.mStartDownloadTime != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInfo.mStartDownloadTime);
    }
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adInfo.adPreloadInfo);
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adInfo.adSplashInfo);
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adInfo.adStyleInfo);
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adInfo.adStyleInfo2);
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adInfo.adAggregateInfo);
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adInfo.adRewardInfo);
    if (adInfo.serverExt != null && !adInfo.serverExt.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInfo.serverExt);
    }
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adInfo.adStyleConfInfo);
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adInfo.fullScreenVideoInfo);
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adInfo.adFeedInfo);
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adInfo.adInsertScreenInfo);
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adInfo.adProductInfo);
    if (adInfo.ocpcActionType != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInfo.ocpcActionType);
    }
    JsonUtils.putModel(jsonObject, StringDecoder.decode(""), adInfo.adMatrixInfo);
    if (adInfo.trace != null && !adInfo.trace.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(""), adInfo.trace);
    }
    return jsonObject;
  }
}
