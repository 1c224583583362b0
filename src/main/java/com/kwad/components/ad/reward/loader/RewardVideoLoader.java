/*
 * Loads reward video ads for a scene and delivers them to the media listener in stages.
 * loadRewardVideoAd starts a request through KsAdLoadManager. On success it filters the returned
 * templates, wraps them in one RewardVideoAdImpl and passes it to onRewardVideoResult on the UI
 * thread. It then delivers to onRewardVideoAdLoad either at once or after the ad's video cache
 * succeeds. Empty results, cache failure and request errors go to the listener's onError on the UI
 * thread, and monitor reports mark each stage.
 */
package com.kwad.components.ad.reward.loader;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.KsAdLoadManager;
import com.kwad.components.ad.reward.RewardVideoAdImpl;
import com.kwad.components.core.load.LoadStrategyManager;
import com.kwad.components.core.request.AdLoadListener;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.ErrorCode;
import com.kwad.sdk.core.response.helper.AdAppInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.ReflectUtils;
import com.kwad.sdk.utils.ThreadUtils;
import com.kwad.sdk.utils.TraceUtils;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RewardVideoLoader {
   /**
    * The list is passed by reference. Later additions to the same list are therefore visible when
    * the posted Runnable runs.
    */
   private static void postRewardVideoAdLoad(final KsLoadManager.RewardVideoAdListener listener, final List ads) {
      ThreadUtils.postOnUiThread(new Runnable() {
         @Override
         public final void run() {
            TraceUtils.record(StringDecoder.decode(""), StringDecoder.decode(""));
            listener.onRewardVideoAdLoad(ads);
         }
      });
   }

   /**
    * A public entry to the private filter.
    */
   public static List filterProceedTemplates(SceneImpl adScene, List list) {
      return filterTemplates(adScene, list);
   }

   public static void loadRewardVideoAd(KsScene ksScene, @NonNull final KsLoadManager.RewardVideoAdListener listener) {
      // A monotonic start time. reportDataLoaded and reportLoadSuccess measure the load duration
      // from it.
      final long startTime = SystemClock.elapsedRealtime();
      final SceneImpl adScene = SceneImpl.covert(ksScene);
      com.kwad.components.ad.reward.monitor.RewardMonitor.reportLoadStart(true, adScene.getPosId());
      // The preload decision comes from the load strategy for this scene and is passed into the
      // request builder.
      boolean preLoad = LoadStrategyManager.getInstance().isPreloadEnabled(adScene, StringDecoder.decode(""));
      adScene.setAdStyle(2);
      KsAdLoadManager.getInstance();
      KsAdLoadManager.loadAd(new com.kwad.components.core.request.model.AdLoadRequest.Builder().impInfo(new ImpInfo(adScene)).preload(preLoad)
              .requestCallback(new com.kwad.components.core.request.AdRequestCallback() {
         @WorkerThread
         @Override
         public final void onRequest() {
            com.kwad.components.ad.reward.monitor.RewardMonitor.reportRequestStart(true, adScene.posId);
         }
      }).loadListener(new AdLoadListener() {
         @Override
         public final void onAdLoaded(@NonNull AdResultData adResultData, boolean fromCache) {
            com.kwad.components.ad.reward.monitor.RewardMonitor.reportRequestFinish(true, adScene.posId);
            List<AdTemplate> proceedTemplateList = adResultData.getProceedTemplateList();
            final List filterProceedTemplates = filterProceedTemplates(adScene, proceedTemplateList);
            // Nothing showable is left, so the listener gets NO_AD. The message is testErrorMsg
            // when present, otherwise the error code's own message.
            if (filterProceedTemplates.isEmpty()) {
               onError(ErrorCode.NO_AD.errorCode, TextUtils.isEmpty(adResultData.testErrorMsg) ? ErrorCode.NO_AD.msg : adResultData.testErrorMsg);
               TraceUtils.record(StringDecoder.decode(""), StringDecoder.decode(""));
               return;
            }
            final AdVideoPreCacheConfig obtainVideoPreCacheConfig = AdResultData.obtainVideoPreCacheConfig(adResultData, ConfigManager.getLegacyValue());
            final List rewardAds = new ArrayList<>();
            // The first filtered template stands for the whole load in the cache and monitor
            // reports.
            AdTemplate template = (AdTemplate) filterProceedTemplates.get(0);
            // The result data is narrowed to the filtered templates before wrapping, so the ad
            // object only sees showable templates.
            adResultData.setAdTemplateList(filterProceedTemplates);
            // rewardAds always holds exactly one ad, so the delivery loop below runs once.
            rewardAds.add(new RewardVideoAdImpl(adResultData));
            com.kwad.components.ad.reward.monitor.RewardVideoCacheMonitor.reportPreCacheConfig(template, fromCache, obtainVideoPreCacheConfig);
            com.kwad.components.ad.reward.monitor.RewardMonitor.reportDataLoaded(true, (AdTemplate) filterProceedTemplates.get(0), filterProceedTemplates.size(), startTime);
            KCLogReporter.ReportClient.CORE_CONVERT.buildMethodCheck(BusinessType.AD_REWARD, StringDecoder.decode("")).report();
            // Each listener step has its own try, so a throwing onRewardVideoResult does not stop
            // the reflective call. That call invokes a method by name with the ad count, and any
            // failure, including a listener without that method, is ignored.
            ThreadUtils.runOnUiThread(new Runnable() {
               @Override
               public final void run() {
                  try {
                     KsAdLoadManager.getInstance().registerAds(rewardAds);
                     listener.onRewardVideoResult(rewardAds);
                  } catch (Throwable th) {
                  }
                  try {
                     ReflectUtils.callMethod(listener, StringDecoder.decode(""), Integer.valueOf(rewardAds.size()));
                  } catch (Throwable th) {
                  }
               }
            });
            // Collects the ads that are ready to show. It is shared with the cache callbacks and
            // passed to every notification.
            final List ads = new ArrayList<>();
            com.kwad.components.ad.reward.monitor.RewardMonitor.reportVideoCacheStart(true, template);
            boolean isLoadVideoSuccess = false;
            // ads that need no video cache are delivered at once, the others after caching
            for (final KsRewardVideoAd ksRewardVideoAd : (List<KsRewardVideoAd>) rewardAds) {
               AdTemplate adTemplate = ((RewardVideoAdImpl) ksRewardVideoAd).getAdTemplate();
               AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);
               // Native previews, playable ads and image ads need no video cache, so they are
               // delivered right away.
               if (adTemplate.isNativeRewardPreview || AdAppInfoHelper.isPlayable(adInfo) || AdAppInfoHelper.isImageAd(adInfo)) {
                  isLoadVideoSuccess = true;
                  ads.add(ksRewardVideoAd);
                  notifyRewardVideoAdLoad(listener, ads);
               } else {
                  // Only cache success is handled by this listener. The ad is added and delivered
                  // from that callback.
                  com.kwad.components.ad.cache.VideoCacheHelper.cacheVideo(adTemplate, true, obtainVideoPreCacheConfig, new com.kwad.components.ad.cache.VideoCacheListener() {
                     @Override
                     public final void onCacheSuccess() {
                        Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                        ads.add(ksRewardVideoAd);
                        notifyRewardVideoAdLoad(listener, ads);
                     }
                  });
               }
            }
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            // Reports VIDEO_CACHE_FAILED only when no ad took the no-cache path and no cache
            // success has added one to ads by this point.
            if (!isLoadVideoSuccess && ads.isEmpty()) {
               ErrorCode errorInfo = ErrorCode.VIDEO_CACHE_FAILED;
               onError(errorInfo.errorCode, errorInfo.msg);
               TraceUtils.record(StringDecoder.decode(""), StringDecoder.decode(""));
               return;
            }
            // Reached after at least one immediate delivery, or after ads was filled before this
            // check.
            com.kwad.components.ad.reward.monitor.RewardMonitor.reportLoadSuccess(true, (AdTemplate) filterProceedTemplates.get(0), filterProceedTemplates.size(), startTime);
         }

         @Override
         public final void onError(final int errorCode, final String errorMessage) {
            // The load error is reported on the calling thread. The listener is called on the UI
            // thread. onAdLoaded also routes its own failures through here.
            com.kwad.components.ad.reward.monitor.RewardMonitor.reportLoadError(true, errorCode, errorMessage, adScene.getPosId());
            ThreadUtils.runOnUiThread(new Runnable() {
               @Override
               public final void run() {
                  Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + String.format(StringDecoder.decode(""), errorCode, errorMessage));
                  listener.onError(errorCode, errorMessage);
               }
            });
         }
      }).build());
   }

   // keeps the templates that can be shown as reward ads
   @NonNull
   private static List<AdTemplate> filterTemplates(SceneImpl sceneImpl, List<AdTemplate> adTemplates) {
      List<AdTemplate> rewardAdTemplate = new ArrayList<>();
      // Empty input returns a new empty list. Otherwise a new list is built, and the input list is
      // never modified.
      if (adTemplates.isEmpty()) {
         return rewardAdTemplate;
      } else {
         Iterator<AdTemplate> adTemplateIterator = adTemplates.iterator();
         // Null templates are skipped. Native previews and playable ads are kept. Any other
         // template is kept only if its ad type is 1 with a non-empty template URL, or if it is an
         // image ad. Example: [null, preview, non-playable image ad] yields [preview, image ad].
         while (true) {
            AdTemplate adTemplate;
            AdInfo adInfo;
            int adType;
            while (true) {
               do {
                  if (!adTemplateIterator.hasNext()) {
                     return rewardAdTemplate;
                  }

                  adTemplate = adTemplateIterator.next();
               } while (adTemplate == null);

               // A missing scene is filled in on the input template itself, even when that
               // template is later dropped.
               if (adTemplate.mAdScene == null) {
                  adTemplate.mAdScene = sceneImpl;
               }

               adInfo = AdInfoHelper.getAdInfo(adTemplate);
               adType = AdAppInfoHelper.getAdType(adInfo);
               if (adTemplate.isNativeRewardPreview) {
                  rewardAdTemplate.add(adTemplate);
                  continue;
               }
               if (!AdAppInfoHelper.isPlayable(adInfo)) {
                  // Leaves the inner loop for the fallback checks below. The outer loop then
                  // resumes the same iterator.
                  break;
               }

               rewardAdTemplate.add(adTemplate);
            }
            if (1 == adType && !TextUtils.isEmpty(AdAppInfoHelper.getTemplateUrl(adInfo))) {
               rewardAdTemplate.add(adTemplate);
            } else if (AdAppInfoHelper.isImageAd(adInfo)) {
               rewardAdTemplate.add(adTemplate);
            }
         }
      }
   }

   /**
    * Each call queues a separate onRewardVideoAdLoad, one per delivered ad.
    */
   public static void notifyRewardVideoAdLoad(KsLoadManager.RewardVideoAdListener listener, List ads) {
      postRewardVideoAdLoad(listener, ads);
   }
}
