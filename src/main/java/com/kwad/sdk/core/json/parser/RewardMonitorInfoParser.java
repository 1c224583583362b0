/*
 * Serialises the large RewardMonitorInfo record to and from a JSONObject. The record holds
 * durations, sizes, status and type codes, four strings and two flags. The overrides cast the
 * JsonModel and delegate to private static helpers. fromJson copies each key into its field with
 * the org.json opt getters and turns a JSON null string into an empty one. toJson writes back only
 * fields that differ from their defaults, so every omitted key reads back as 0, false or an empty
 * string.
 */
package com.kwad.sdk.core.json.parser;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardMonitorInfoParser implements JsonConverter {
   @Override
   public final void fromJson(JsonModel model, JSONObject json) {
      // The cast throws ClassCastException if the model is not a RewardMonitorInfo, so each model
      // type must be paired with its own converter.
      fromJson((RewardMonitorInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJson((RewardMonitorInfo)model, json);
   }

   private static void fromJson(RewardMonitorInfo info, JSONObject json) {
      // A null object is ignored, and the record keeps whatever values it already had.
      if (json != null) {
         // optInt and optLong return 0 when a key is missing or its value cannot be read as a
         // number. A numeric string such as "12" is coerced to 12.
         info.loadType = json.optInt(StringDecoder.decode(""));
         info.loadStatus = json.optInt(StringDecoder.decode(""));
         info.adCount = json.optInt(StringDecoder.decode(""));
         info.loadDataDuration = json.optLong(StringDecoder.decode(""));
         info.downloadDuration = json.optLong(StringDecoder.decode(""));
         info.totalDuration = json.optLong(StringDecoder.decode(""));
         info.downloadType = json.optInt(StringDecoder.decode(""));
         info.downloadSize = json.optLong(StringDecoder.decode(""));
         info.creativeId = json.optLong(StringDecoder.decode(""));
         // optString gives an empty string for a missing key. For a JSON null it gives the text
         // null.
         info.videoUrl = json.optString(StringDecoder.decode(""));
         // The text null is folded into an empty string here. A real string value spelled null is
         // folded the same way.
         if (JSONObject.NULL.toString().equals(info.videoUrl)) {
            info.videoUrl = "";
         }

         info.videoDuration = json.optLong(StringDecoder.decode(""));
         info.dataLoadInterval = json.optLong(StringDecoder.decode(""));
         info.dataDownloadInterval = json.optLong(StringDecoder.decode(""));
         info.adSceneType = json.optInt(StringDecoder.decode(""));
         info.renderDuration = json.optLong(StringDecoder.decode(""));
         info.currentDuration = json.optLong(StringDecoder.decode(""));
         info.pageStatus = json.optInt(StringDecoder.decode(""));
         info.rewardType = json.optInt(StringDecoder.decode(""));
         info.taskType = json.optInt(StringDecoder.decode(""));
         info.taskStep = json.optInt(StringDecoder.decode(""));
         info.posId = json.optLong(StringDecoder.decode(""));
         info.materialType = json.optInt(StringDecoder.decode(""));
         info.materialRenderType = json.optString(StringDecoder.decode(""));
         if (JSONObject.NULL.toString().equals(info.materialRenderType)) {
            info.materialRenderType = "";
         }

         info.operationType = json.optInt(StringDecoder.decode(""));
         info.tkRenderType = json.optInt(StringDecoder.decode(""));
         info.callbackType = json.optString(StringDecoder.decode(""));
         if (JSONObject.NULL.toString().equals(info.callbackType)) {
            info.callbackType = "";
         }

         // optBoolean yields false when the key is missing or not a boolean.
         info.enableRewardLayoutOptimise = json.optBoolean(StringDecoder.decode(""));
         info.enableFullscreenLayoutOptimise = json.optBoolean(StringDecoder.decode(""));
         info.rewardTaskType = json.optInt(StringDecoder.decode(""));
         info.interceptReason = json.optString(StringDecoder.decode(""));
         if (JSONObject.NULL.toString().equals(info.interceptReason)) {
            info.interceptReason = "";
         }
      }

   }

   private static JSONObject toJson(RewardMonitorInfo info, JSONObject json) {
      JSONObject result = json;
      // A supplied object is filled in place and returned, so a caller can merge these fields into
      // a larger payload. A null argument gets a new object.
      if (json == null) {
         result = new JSONObject();
      }

      // Each int and long field is written only when nonzero. For example, a loadType of 0 leaves
      // its key out, and fromJson then restores 0 from the missing key.
      if (info.loadType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.loadType);
      }

      if (info.loadStatus != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.loadStatus);
      }

      if (info.adCount != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.adCount);
      }

      if (info.loadDataDuration != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.loadDataDuration);
      }

      if (info.downloadDuration != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.downloadDuration);
      }

      if (info.totalDuration != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.totalDuration);
      }

      if (info.downloadType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.downloadType);
      }

      if (info.downloadSize != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.downloadSize);
      }

      if (info.creativeId != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.creativeId);
      }

      // Strings need both checks because a field may be null or empty. Both cases are left out,
      // and reading the output back gives an empty string, never null.
      if (info.videoUrl != null && !info.videoUrl.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.videoUrl);
      }

      if (info.videoDuration != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.videoDuration);
      }

      if (info.dataLoadInterval != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.dataLoadInterval);
      }

      if (info.dataDownloadInterval != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.dataDownloadInterval);
      }

      if (info.adSceneType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.adSceneType);
      }

      if (info.renderDuration != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.renderDuration);
      }

      if (info.currentDuration != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.currentDuration);
      }

      if (info.pageStatus != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.pageStatus);
      }

      if (info.rewardType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.rewardType);
      }

      if (info.taskType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.taskType);
      }

      if (info.taskStep != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.taskStep);
      }

      if (info.posId != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.posId);
      }

      if (info.materialType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.materialType);
      }

      if (info.materialRenderType != null && !info.materialRenderType.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.materialRenderType);
      }

      if (info.operationType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.operationType);
      }

      if (info.tkRenderType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.tkRenderType);
      }

      if (info.callbackType != null && !info.callbackType.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.callbackType);
      }

      // The flags are written only when true, since a missing key already reads back as false.
      if (info.enableRewardLayoutOptimise) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.enableRewardLayoutOptimise);
      }

      if (info.enableFullscreenLayoutOptimise) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.enableFullscreenLayoutOptimise);
      }

      if (info.rewardTaskType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.rewardTaskType);
      }

      if (info.interceptReason != null && !info.interceptReason.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.interceptReason);
      }

      // This is the same instance as json whenever json was non-null.
      return result;
   }
}
