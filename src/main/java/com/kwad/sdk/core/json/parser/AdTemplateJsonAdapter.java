/*
 * Converts an AdTemplate to and from org.json objects under the JsonConverter contract, with
 * parseJson and toJson only casting the model and handing it to two static helpers. Reading copies
 * each field with opt getters, so a missing key gives zero, false or empty text, and it rebuilds
 * the ad list and every nested model as new instances. Writing skips most fields that hold zero,
 * false or empty text, because those same defaults restore them on the next read, but a few fields
 * are written unconditionally. Keys come from StringDecoder at each use, and no state is kept
 * between calls.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.base.ResponseModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.internal.api.SceneImpl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Has no fields, so one instance can serve any number of templates; the casts in both methods mean
 * a model that is not an AdTemplate throws ClassCastException.
 */
public final class AdTemplateJsonAdapter implements JsonConverter {

  /**
   * Fills the given template in place; a null JSON object leaves it unchanged.
   */
  @Override
  public final void parseJson(JsonModel adTemplate,JSONObject json) {
    fillTemplateFromJson((AdTemplate) adTemplate, json);

  }

  /**
   * Returns value itself with the template's fields added, or a new object when value is null.
   */
  @Override
  public final JSONObject toJson(JsonModel adTemplate, JSONObject value) {
    return buildTemplateJson((AdTemplate) adTemplate, value);
  }

  private static void fillTemplateFromJson(AdTemplate target, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    // optString turns a JSON null into the text "null", so that text is mapped back to empty; a
    // stored string that is literally "null" is emptied too.
    target.mOriginJString = jSONObject.optString((StringDecoder.decode("")));
    if (JSONObject.NULL.toString().equals(target.mOriginJString)) {
      target.mOriginJString = "";
    }
    target.posId = jSONObject.optLong((StringDecoder.decode("")));
    target.adStyle = jSONObject.optInt((StringDecoder.decode("")));
    target.type = jSONObject.optInt((StringDecoder.decode("")));
    target.contentType = jSONObject.optInt((StringDecoder.decode("")));
    // The list is replaced rather than appended to, so entries from an earlier parse are dropped,
    // and it stays empty when the array is missing.
    target.adInfoList = new ArrayList<>();
    JSONArray optJSONArray6 = jSONObject.optJSONArray((StringDecoder.decode("")));
    if (optJSONArray6 != null) {
      for (int i = 0; i < optJSONArray6.length(); i++) {
        ResponseModel adInfo = new AdInfo();
        // An AdInfo is created for each slot and handed whatever optJSONObject returns, which is
        // null for a slot that is not an object.
        adInfo.parseJson(optJSONArray6.optJSONObject(i));
        ((List) target.adInfoList).add((Object) adInfo);
      }
    }
    // Same null-text cleanup as mOriginJString, repeated for each remaining string field.
    target.impAdExtra = jSONObject.optString((StringDecoder.decode("")));
    if (JSONObject.NULL.toString().equals(target.impAdExtra)) {
      target.impAdExtra = "";
    }
    target.llsid = jSONObject.optLong((StringDecoder.decode("")));
    target.mIsFromContent = jSONObject.optBoolean((StringDecoder.decode("")));
    target.extra = jSONObject.optString((StringDecoder.decode("")));
    if (JSONObject.NULL.toString().equals(target.extra)) {
      target.extra = "";
    }
    target.mUniqueId = jSONObject.optString((StringDecoder.decode("")));
    if (JSONObject.NULL.toString().equals(target.mUniqueId)) {
      target.mUniqueId = "";
    }
    target.mBidEcpm = jSONObject.optLong((StringDecoder.decode("")));
    // Nested models are created fresh before parsing, so after this method these fields are
    // non-null even when their key is absent; the possibly null sub-object goes to the model's own
    // parseJson.
    target.mAdScene = new SceneImpl();
    target.mAdScene.parseJson(jSONObject.optJSONObject((StringDecoder.decode(""))));
    target.realShowType = jSONObject.optInt((StringDecoder.decode("")));
    target.mInitVoiceStatus = jSONObject.optInt((StringDecoder.decode("")));
    target.mMediaPlayerType = jSONObject.optInt((StringDecoder.decode("")));
    target.mVideoPlayerStatus = new VideoPlayerStatus();
    target.mVideoPlayerStatus.parseJson(jSONObject.optJSONObject((StringDecoder.decode(""))));
    // Unlike the other numeric fields, the fallback here is parsed from decoded text instead of
    // being zero; it applies when the key is missing or cannot be read as a number.
    target.mOutClickTimeParam = jSONObject.optLong((StringDecoder.decode("")),new Long((StringDecoder.decode(""))).longValue());
    target.mVisibleTimeParam = jSONObject.optLong((StringDecoder.decode("")),new Long((StringDecoder.decode(""))).longValue());
    target.mIsLeftSlipStatus = jSONObject.optInt((StringDecoder.decode("")));
    target.mPhotoResponseType = jSONObject.optInt((StringDecoder.decode("")));
    target.mPageInfo = new PageInfo();
    target.mPageInfo.parseJson(jSONObject.optJSONObject((StringDecoder.decode(""))));
    // new Boolean(String) is true only for text equal to "true" ignoring case, so the decoded text
    // decides the fallback used when the key is missing or not boolean.
    target.mIsForceJumpLandingPage = jSONObject.optBoolean((StringDecoder.decode("")),new Boolean((StringDecoder.decode(""))).booleanValue());
    target.mIsAudioEnable = jSONObject.optBoolean((StringDecoder.decode("")));
    target.mRewardVerifyCalled = jSONObject.optBoolean((StringDecoder.decode("")));
    target.isWebViewDownload = jSONObject.optBoolean((StringDecoder.decode("")));
    target.watched = jSONObject.optBoolean((StringDecoder.decode("")));
    target.converted = jSONObject.optBoolean((StringDecoder.decode("")));
    // The fallback comes from decoded text, as for mIsForceJumpLandingPage.
    target.fromCache = jSONObject.optBoolean((StringDecoder.decode("")),new Boolean((StringDecoder.decode(""))).booleanValue());
    target.loadDataTime = jSONObject.optLong((StringDecoder.decode("")));
    target.showStartTime = jSONObject.optLong((StringDecoder.decode("")));
    target.notNetworkRequest = jSONObject.optBoolean((StringDecoder.decode("")));
    target.downloadDuration = jSONObject.optLong((StringDecoder.decode("")));
    target.adLoadTotalTime = jSONObject.optLong((StringDecoder.decode("")));
    target.adShowStartTimeStamp = jSONObject.optLong((StringDecoder.decode("")));
    // Status info and pre-cache config follow the same fresh-instance rule as mAdScene.
    target.mAdStatusInfo = new AdStatusInfo();
    target.mAdStatusInfo.parseJson(jSONObject.optJSONObject((StringDecoder.decode(""))));
    target.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
    target.adVideoPreCacheConfig.parseJson(jSONObject.optJSONObject((StringDecoder.decode(""))));
    target.isNativeRewardPreview = jSONObject.optBoolean((StringDecoder.decode("")));
    target.mInstallApkFromSDK = jSONObject.optBoolean((StringDecoder.decode("")));
    target.mInstallApkFormUser = jSONObject.optBoolean((StringDecoder.decode("")));
    target.mClickOpenAppStore = jSONObject.optBoolean((StringDecoder.decode("")));
  }

  // 组装json
  private static JSONObject buildTemplateJson(AdTemplate target, JSONObject jSONObject) {
    // Writes into the caller's object when one is given, so keys already in it survive unless
    // overwritten here.
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // Fields holding zero, false, null or empty text are skipped because the reader's opt defaults
    // give back exactly those values; for example posId 0 is left out and read back as 0.
    if (target.mOriginJString != null && !target.mOriginJString.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.mOriginJString);

    }
    if (target.posId != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.posId);

    }
    if (target.adStyle != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.adStyle);
    }
    if (target.type != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.type);

    }
    if (target.contentType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.contentType);

    }
    // The ad list is passed without an emptiness or null check; how it is encoded is up to
    // JsonUtils.putValue.
    com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.adInfoList);
    if (target.impAdExtra != null && !target.impAdExtra.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.impAdExtra);

    }
    if (target.llsid != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.llsid);
    }
    if (target.mIsFromContent) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.mIsFromContent);
    }
    if (target.extra != null && !target.extra.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.extra);

    }
    if (target.mUniqueId != null && !target.mUniqueId.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.mUniqueId);
    }
    if (target.mBidEcpm != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.mBidEcpm);

    }
    // Nested models go through putJsonModel with no null check here; after fillTemplateFromJson
    // they are non-null.
    com.kwad.sdk.utils.JsonUtils.putJsonModel(jSONObject,StringDecoder.decode(""), target.mAdScene);

    if (target.realShowType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.realShowType);
    }
    if (target.mInitVoiceStatus != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.mInitVoiceStatus);

    }
    if (target.mMediaPlayerType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.mMediaPlayerType);
    }
    com.kwad.sdk.utils.JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(""),target.mVideoPlayerStatus);

    // Written even when zero, because the reader falls back to a decoded default instead of zero
    // when the key is missing, so leaving out a zero would let the next read replace it.
    com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.mOutClickTimeParam);

    com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.mVisibleTimeParam);
    if (target.mIsLeftSlipStatus != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.mIsLeftSlipStatus);

    }
    if (target.mPhotoResponseType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.mPhotoResponseType);

    }
    com.kwad.sdk.utils.JsonUtils.putJsonModel(jSONObject,StringDecoder.decode(""), target.mPageInfo);

    // Written unconditionally for the same reason: a missing key reads back as the decoded
    // fallback, not as false.
    com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.mIsForceJumpLandingPage);

    if (target.mIsAudioEnable) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.mIsAudioEnable);

    }
    if (target.mRewardVerifyCalled) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.mRewardVerifyCalled);

    }
    if (target.isWebViewDownload) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.isWebViewDownload);

    }
    if (target.watched) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.watched);

    }
    if (target.converted) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.converted);

    }
    // fromCache follows the same unconditional rule as mIsForceJumpLandingPage.
    com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.fromCache);

    if (target.loadDataTime != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.loadDataTime);

    }
    if (target.showStartTime != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.showStartTime);

    }
    // Like the other flags, notNetworkRequest is written only when true, because a missing key
    // reads back as false.
    if (target.notNetworkRequest) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.notNetworkRequest);

    }
    if (target.downloadDuration != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.downloadDuration);

    }
    if (target.adLoadTotalTime != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.adLoadTotalTime);

    }
    if (target.adShowStartTimeStamp != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.adShowStartTimeStamp);

    }
    // These two nested models are written like mAdScene, with no null check.
    com.kwad.sdk.utils.JsonUtils.putJsonModel(jSONObject, (StringDecoder.decode("")), target.mAdStatusInfo);
    com.kwad.sdk.utils.JsonUtils.putJsonModel(jSONObject, (StringDecoder.decode("")), target.adVideoPreCacheConfig);

    if (target.isNativeRewardPreview) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.isNativeRewardPreview);

    }
    if (target.mInstallApkFromSDK) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.mInstallApkFromSDK);

    }
    if (target.mInstallApkFormUser) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.mInstallApkFormUser);

    }
    if (target.mClickOpenAppStore) {
      com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, (StringDecoder.decode("")), target.mClickOpenAppStore);

    }
    // Returns the object it wrote into, which is the caller's own instance when one was given.
    return jSONObject;
  }
}
