/*
 * Builds, once at class initialization, a table from model classes to converter objects, and
 * answers lookups against it. Pairs written as class literals go in first. Then each class-name
 * pair in BY_NAME is resolved by reflection, and it is added only if both names load and the
 * converter can be built. The table is written only by the static initializer, through put, and
 * after that it is only read by get. get tries the exact class and then each superclass in turn,
 * and returns the first converter it finds, or null.
 */
package com.kwad.sdk.core.json;

import com.kwad.sdk.core.b.a.*;
import com.kwad.sdk.core.json.parser.*;

import java.util.HashMap;
import java.util.Map;

/**
 * Model class to the converter written for it: each JsonConverter of json/parser and each d_2 of b/a.
 * A model class without a converter of its own uses the nearest superclass that has one.
 */
public final class ConverterRegistry {
    /**
     * Keyed by Class identity, so two model classes with the same simple name in different
     * packages get separate entries. Each value is one converter instance, built during
     * initialization and handed to every caller of get, so any state a converter keeps is shared
     * by all of them. The value type is Object, so nothing checks that a converter suits its key,
     * and callers must cast the result to the converter type they expect.
     */
    private static final Map<Class<?>, Object> CONVERTERS = new HashMap<>();

    // Models that are members of classes from other parts of the SDK: bound by name, so that this
    // registry does not depend on those classes being in the build.
    private static final String[][] BY_NAME = {
            {"com.kwad.sdk.stats.ReflectionProbe$ProbeConfig", "AppInfoJsonParser2"},
            {"com.kwad.sdk.stats.PendingReport$ReportEvent", "ItemListConverter"},
            {"com.kwad.components.ad.reward.jshandler.NameHandler$Params", "NameInfoJsonParser"},
            {"com.kwad.sdk.commercial.filter.KeywordFilterReporter$KeywordConfig", "ReportTagListJsonParser"},
            {"com.kwad.components.ad.reward.jshandler.OpenPageHandler$Params", "RewardFlagJsonParser2"},
            {"com.kwad.components.ad.reward.extrareward.RewardVerifyHandler$VerifyResult", "RewardInfoJsonParser2"},
            {"com.kwad.sdk.stats.PendingReport$ReportEntry", "SdkVersionInfoConverter"},
            {"com.kwad.sdk.stats.ReflectionProbe$ProbeResult", "SdkVersionJsonParser"},
            {"com.kwad.sdk.core.webview.handler.CardDataHandler$CardDataRequest", "WebViewCallParamsParser"},
    };

    static {
        // Every model class named here as a class literal must be loadable when this initializer
        // runs. If one cannot be resolved, the initializer throws instead of skipping that pair,
        // and the registry cannot be used. Each put builds one converter instance that lives as
        // long as the registry class does.
        put(com.kwad.sdk.core.response.model.ABParams.class, new ABParamsParser());
        // Nested model classes are keyed by their own Class object, so for lookup purposes
        // ActionBarInfo has nothing to do with PlayDetailInfo or AdStyleInfo, which enclose it.
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.ActionBarInfo.class, new ActionBarInfoConverter());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.ActionBarInfoNew.class, new ActionBarInfoNewParser());
        put(com.kwad.sdk.contentalliance.coupon.model.ActivityInfo.class, new ActivityInfoConverter());
        put(com.kwad.sdk.core.response.model.AdInfo.AdAggregateInfo.class, new AdAggregateInfoParser());
        // get climbs superclasses, never enclosing classes, so a member type such as
        // AdInfo.AdBaseInfo cannot fall back to the AdInfo converter registered a few lines below.
        // Each member type that needs a converter must have its own entry, as the AdInfo members
        // in this block do.
        put(com.kwad.sdk.core.response.model.AdInfo.AdBaseInfo.class, new AdBaseInfoJsonConverter());
        put(com.kwad.components.ad.adbit.AdBid.class, new AdBidParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.AdBrowseInfo.class, new AdBrowseInfoParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo.class, new AdConversionInfoParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdFeedInfo.class, new AdFeedJsonConverter());
        put(com.kwad.sdk.core.response.model.AdGlobalConfigInfo.class, new AdGlobalConfigJsonConverter());
        // This entry also serves any subclass of AdInfo that has no entry of its own. For such a
        // subclass S, get(S.class) misses on S, moves to AdInfo on its second step, and returns
        // this converter.
        put(com.kwad.sdk.core.response.model.AdInfo.class, new AdInfoConverter());
        put(com.kwad.sdk.core.response.model.AdInfo.AdInsertScreenInfo.class, new AdInsertScreenInfoConverter());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo.class, new AdInteractionInfoConverter());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.FullScreenInfo.class, new AdMatrixFullScreenInfoParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.AdDataV2.class, new AdMatrixJsonConverter());
        put(com.kwad.sdk.core.response.model.AdPosInfo.class, new AdPosInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdProductInfo.class, new AdProductInfoJsonParser());
        put(com.kwad.sdk.feature.related.AdRelatedList.class, new AdRelatedListParser());
        put(com.kwad.sdk.modules.report.model.AdReportInfo.class, new AdReportInfoCodec());
        put(com.kwad.sdk.core.request.model.AdRequestModel.class, new AdRequestModelJsonParser());
        // Binds AdResultData to AdResultDataJsonParser from the parser package, which reads and
        // writes that model's template list, global config object and test message.
        put(com.kwad.sdk.core.response.model.AdResultData.class, new AdResultDataJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdRewardInfo.class, new AdRewardInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdShowVideoH5Info.class, new AdShowVideoH5InfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdSplashInfo.class, new AdSplashInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdStatusInfo.class, new AdStatusInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdStyleConfInfo.class, new AdStyleConfInfoConverter());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.class, new AdStyleInfoConverter());
        put(com.kwad.sdk.core.response.model.AdTemplate.class, new AdTemplateJsonAdapter());
        put(com.kwad.sdk.core.response.model.AdInfo.AdTrackInfo.class, new AdTrackInfoJsonAdapter());
        put(com.kwad.sdk.core.report.AdTrackLog.class, new AdTrackLogJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo.class, new AdvertiserInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdVideoPreCacheConfig.class, new AdVideoPreCacheConfigJsonParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.AdWebCardInfo.class, new AdWebCardInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo.class, new AggregationCardInfoJsonParser());
        put(com.kwad.sdk.crash.model.message.AnrReason.class, new AnrReasonJsonParser());
        put(com.kwad.components.core.webview.jshandler.status.ApiStatus.class, new ApiStatusJsonParser());
        put(com.kwad.components.core.webview.jshandler.AppStatusHandler.AppInfo.class, new AppInfoJsonConverter());
        put(com.kwad.components.core.webview.jshandler.JsAppInfoHandler.AppInfoParams.class, new AppInfoJsonParser());
        put(com.kwad.components.core.webview.jshandler.AppInfoHandler.AppInfo.class, new AppInfoParser());
        put(com.kwad.sdk.crash.online.monitor.block.BlockEvent.StackTraceSample.class, new BlockEventJsonParser2());
        put(com.kwad.components.core.webview.js.model.JsBoolParams.class, new BoolParamConverter());
        put(com.kwad.components.core.webview.jshandler.ClientInfoHandler.ClientInfo.class, new ClientInfoJsonParser());
        put(com.kwad.sdk.commercial.filter.CommercialEvent.class, new CommercialEventJsonParser());
        // Two classes named CommercialEvent, from different packages, are paired with different
        // converters here and on the line above. Because the keys are Class objects, neither entry
        // replaces the other.
        put(com.kwad.sdk.commercial.context.CommercialEvent.class, new CommercialEventJsonParser2());
        put(com.kwad.sdk.commercial.state.CommercialExtraInfo.class, new CommercialExtraInfoParser());
        put(com.kwad.sdk.commercial.state.CommercialLogInfo.class, new CommercialLogInfoParser());
        put(com.kwad.sdk.commercial.report.CommercialStatus.class, new CommercialStatusParser());
        put(com.kwad.sdk.core.config.item.IntPairConfigItem.IntPairConfig.class, new ConfigItemJsonConverter());
        put(com.kwad.sdk.core.config.item.KeyValueConfigItem.ConfigItemInfo.class, new ConfigItemParser());
        put(com.kwad.sdk.installtips.data.model.CountTimeRecord.class, new CountTimeJsonConverter());
        put(com.kwad.sdk.crash.CrashInfo.class, new CrashInfoJsonParser());
        put(com.kwad.sdk.crash.model.CrashDataModel.class, new CrashInfoJsonParser2());
        put(com.kwad.sdk.crash.online.monitor.config.MonitorSettings.class, new CrashMonitorConverter());
        put(com.kwad.components.core.webview.jshandler.CreativeStyleHandler.CreativeStyle.class, new CreativeStyleJsonConverter());
        put(com.kwad.sdk.core.response.model.AdInfo.CutRuleInfo.class, new CutRuleInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.CycleAggregateInfo.class, new CycleAggregateInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo.DeeplinkItemInfo.class, new DeeplinkItemInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailCommonInfo.class, new DetailCommonInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo.class, new DetailTopToolBarInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DetailWebCardInfo.class, new DetailWebCardInfoJsonParser());
        put(com.kwad.sdk.commercial.events.DownloadInfo.class, new DownloadInfoJsonParser());
        put(com.kwad.sdk.core.download.DownloadParams.class, new DownloadParamsJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.DownloadSafeInfo.class, new DownloadSafeInfoConverter());
        put(com.kwad.components.core.webview.download.model.DownloadStatus.class, new DownloadStatusConverter());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts.class, new DownloadTextsConverter());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.DrawAdInfo.class, new DrawAdInfoConverter());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.EndCardInfo.class, new EndCardInfoConverter());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.EndTopToolBarInfo.class, new EndTopToolBarInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.ExposeTagInfo.class, new ExposeTagInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.ExtraDisplayInfo.class, new ExtraDisplayInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.FeedAdInfo.class, new FeedAdInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo.class, new FeedInfoJsonParser());
        // FeedPageInfo.MaterialInfo and FeedPageInfo on the next line have separate converters.
        // Looking up FeedPageInfo never reaches the nested type's entry, and looking up the nested
        // type never reaches FeedPageInfo's.
        put(com.kwad.components.ad.feed.monitor.FeedPageInfo.MaterialInfo.class, new FeedPageInfoConverter());
        put(com.kwad.components.ad.feed.monitor.FeedPageInfo.class, new FeedPageInfoParser());
        put(com.kwad.sdk.core.response.model.FeedSlideConf.class, new FeedSlideConfParser());
        put(com.kwad.components.ad.feed.monitor.FeedWebViewInfo.class, new FeedWebViewInfoParser());
        put(com.kwad.components.ad.reward.jshandler.FlagHandler.Params.class, new FlagParamsJsonParser());
        put(com.kwad.components.ad.fullscreen.model.FullscreenTiming.class, new FullscreenTimingJsonConverter());
        put(com.kwad.sdk.core.response.model.AdInfo.FullScreenVideoInfo.class, new FullScreenVideoInfoParser());
        put(com.kwad.sdk.core.response.model.HttpDnsInfo.class, new HttpDnsInfoParser());
        put(com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo.class, new HttpDnsIpInfoJsonParser());
        put(com.kwad.sdk.core.webview.offline.model.CachedResource.class, new HttpResponseJsonConverter());
        put(com.kwad.sdk.commercial.model.HybridLoadMsg.class, new HybridLoadMsgParser());
        put(com.kwad.sdk.core.imageloader.ImageLoaderInfo.class, new ImageLoaderInfoParser());
        put(com.kwad.components.core.request.model.ImpInfo.class, new ImpInfoJsonConverter());
        put(com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem.InstallActivateReminderConfig.class, new InstallActivateReminderJsonConverter());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.InstalledActivateInfo.class, new InstalledActivateInfoJsonConverter());
        put(com.kwad.components.ad.interstitial.detail.InterstitialCacheDetailInfo.class, new InterstitialCacheDetailJsonParser());
        put(com.kwad.components.ad.interstitial.cache.InterstitialCacheExtInfo.class, new InterstitialCacheExtJsonParser());
        put(com.kwad.components.ad.interstitial.cache.InterstitialCacheInfo.class, new InterstitialCacheJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.InterstitialCardInfo.class, new InterstitialCardInfoJsonParser());
        put(com.kwad.components.ad.interstitial.report.InterstitialReportInfo.class, new InterstitialReportInfoJsonParser());
        put(com.kwad.components.core.webview.js.handler.params.JsIntParams.class, new IntParamConverter());
        put(com.kwad.components.core.webview.jshandler.JsDataHandler.Params.class, new JsDataParser());
        put(com.kwad.components.core.webview.bridge.model.JsDeviceInfoParams.class, new JsDeviceInfoParamsParser());
        put(com.kwad.components.core.webview.bridge.handler.JsFlagHandler.JsFlagParams.class, new JsFlagJsonParser());
        put(com.kwad.components.core.webview.jshandler.ValueJsHandler.JsHandlerParams.class, new JsHandlerParamsJsonParser());
        put(com.kwad.components.core.webview.jshandler.JsResultHandler.JsResultInfo.class, new JsResultParser());
        put(com.kwad.components.core.webview.jshandler.JsAppInfoHandler.JsScoreParams.class, new JsScoreJsonParser());
        put(com.kwad.components.core.webview.jshandler.JsStatusHandler.JsStatusParams.class, new JsStatusJsonParser());
        put(com.kwad.components.core.webview.jshandler.JsStringHandler.Params.class, new JsStringParser());
        put(com.kwad.components.core.webview.bridge.params.JsValueParams.class, new JsValueJsonParser());
        put(com.kwad.components.core.webview.jshandler.KeyValueHandler.KeyValue.class, new KeyValueCodec());
        put(com.kwad.sdk.ranger.data.model.KeyValueInfo.class, new KeyValueParser());
        put(com.kwad.sdk.kgeo.KGeoInfo.class, new KGeoInfoJsonParser());
        // The item type nested inside AdLiveMessageInfoList and the list type on the next line are
        // registered one by one. A caller converting a list and its items gets a different
        // converter for each Class it passes.
        put(com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo.class, new LiveMessageItemParser());
        put(com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.class, new LiveMessageListParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo.class, new LiveReservationPlayEndJsonConverter());
        put(com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo.class, new LiveShopItemInfoCodec());
        put(com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveStatus.class, new LiveStatusJsonConverter());
        put(com.kwad.components.core.webview.jshandler.LiveStatusHandler.Params.class, new LiveStatusParser());
        put(com.kwad.components.core.webview.jshandler.LoadTypeHandler.Params.class, new LoadTypeParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo.MaterialFeature.class, new MaterialFeatureConverter());
        put(com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo.class, new MaterialInfoParser());
        put(com.kwad.sdk.core.response.model.AdInfo.MaterialSize.class, new MaterialSizeConverter());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.class, new MatrixInfoParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTag.class, new MatrixTagConverter());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTemplate.class, new MatrixTemplateConverter());
        // MatrixTemplate and BaseMatrixTemplate are both registered. If one extends the other, get
        // finds the exact class first and returns its own converter. The superclass converter is
        // then used only for other subclasses that have no entry.
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate.class, new MatrixTemplateJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo.class, new MerchantLiveReservationConverter());
        put(com.kwad.components.core.webview.bridge.model.MessageData.class, new MessageJsonParser());
        put(com.kwad.sdk.crash.online.monitor.config.CrashMonitorDetail.class, new MonitorInfoJsonParser());
        put(com.kwad.sdk.ranger.model.RangerInfo.NamedValue.class, new NamedValueCodec());
        put(com.kwad.sdk.ranger.model.RangerInfo.NamedValueList.class, new NamedValueListCodec());
        put(com.kwad.components.core.webview.jshandler.PackageHandler.PackageInfo2.class, new PackageInfoCodec());
        put(com.kwad.components.core.webview.jshandler.query.PackageQueryInfo.class, new PackageQueryParser());
        put(com.kwad.sdk.core.webview.handler.model.PageConfig.class, new PageConfigJsonConverter());
        put(com.kwad.components.core.page.model.PageStyle.class, new PageStyleJsonConverter());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.PatchEcInfo.class, new PatchEcInfoConverter());
        // PhotoInfo.BaseInfo, PhotoInfo below and PhotoInfo.VideoInfo further down are three
        // independent keys, each with its own converter.
        put(com.kwad.sdk.core.response.model.PhotoInfo.BaseInfo.class, new PhotoBaseInfoJsonParser());
        put(com.kwad.sdk.core.response.model.PhotoInfo.class, new PhotoInfoConverter());
        put(com.kwad.components.core.webview.jshandler.PlayableEventHandler.Event.class, new PlayableEventJsonParser());
        put(com.kwad.components.core.webview.jshandler.ad.AdJsHandlerParams.class, new PlayableParamConverter());
        put(com.kwad.sdk.core.response.model.AdInfo.PlayableStyleInfo.class, new PlayableStyleInfoJsonParser());
        put(com.kwad.components.core.counter.PlayCounters.class, new PlayCountersJsonConverter());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.class, new PlayDetailInfoConverter());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.class, new PlayEndInfoConverter());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.PreLandingPageTKInfo.class, new PreLandingPageTKInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.AdPreloadInfo.class, new PreloadInfoParser());
        put(com.kwad.components.ad.splashscreen.SplashPreloadManager.PreLoadItem.class, new PreLoadItemJsonParser());
        put(com.kwad.sdk.ranger.store.config.RangerConfig.class, new RangerConfigJsonParser());
        put(com.kwad.sdk.ranger.RangerData.class, new RangerDataJsonParser());
        put(com.kwad.sdk.ranger.hook.model.RangerNode.class, new RangerNodeJsonParser());
        put(com.kwad.sdk.ranger.model.RangerParams.class, new RangerParamsJsonParser());
        put(com.kwad.sdk.core.report.ReportEvent.class, new ReportEventJsonConverter());
        put(com.kwad.sdk.commercial.detail.ReportInfo.class, new ReportInfoJsonParser());
        // As with CommercialEvent, the ReportInfo classes from the commercial.detail and
        // core.report packages are distinct keys, paired with ReportInfoJsonParser and
        // ReportInfoJsonParser2.
        put(com.kwad.sdk.core.report.ReportInfo.class, new ReportInfoJsonParser2());
        put(com.kwad.sdk.core.report.AdReportHelper.ReportResult.class, new ReportResultJsonParser());
        put(com.kwad.sdk.core.request.model.RequestModel.class, new RequestModelJsonParser());
        put(com.kwad.components.ad.reward.check.RewardCheckMonitorInfo.class, new RewardCheckMonitorInfoParser());
        put(com.kwad.components.ad.reward.extrareward.RewardCountdown.class, new RewardCountdownJsonConverter());
        put(com.kwad.components.ad.reward.data.RewardDataInfo.class, new RewardDataInfoParser());
        put(com.kwad.components.ad.reward.model.RewardInfo.class, new RewardInfoJsonParser());
        put(com.kwad.components.ad.reward.monitor.RewardMonitorInfo.class, new RewardMonitorInfoParser());
        put(com.kwad.components.ad.reward.stats.RewardStatsInfo.class, new RewardStatsInfoParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoInteractInfo.class, new RewardVideoInteractInfoParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoTaskInfo.class, new RewardVideoTaskInfoParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.RewardWebTaskCloseInfo.class, new RewardWebTaskCloseInfoParser());
        put(com.kwad.components.ad.reward.monitor.RewardWebViewInfo.class, new RewardWebViewInfoParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.RotateDegreeInfo.class, new RotateDegreeInfoParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.RotateInfo.class, new RotateInfoParser());
        // Keys such as this implementation class are matched only against the Class that a caller
        // passes. If a caller passes an interface type instead, get checks that type alone, whose
        // getSuperclass is null, and never reaches this entry.
        put(com.kwad.sdk.internal.api.SceneImpl.class, new SceneImplJsonParser());
        put(com.kwad.sdk.utils.device.ScreenSize.class, new ScreenSizeJsonConverter());
        put(com.kwad.sdk.commercial.model.SDKInitMsg.class, new SdkInitMsgJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.ShakeInfo.class, new ShakeInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.SmallAppJumpInfo.class, new SmallAppJumpInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdProductInfo.SpikeInfo.class, new SpikeInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.SplashActionBarInfo.class, new SplashActionBarInfoJsonParser());
        put(com.kwad.sdk.core.request.model.StatusInfo.SplashAdInfo.class, new SplashAdInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.SplashEndCardTKInfo.class, new SplashEndCardTKInfoJsonParser());
        put(com.kwad.sdk.internal.api.SplashExtraDataImpl.class, new SplashExtraDataJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.SplashInfo.class, new SplashInfoJsonParser());
        put(com.kwad.components.ad.splashscreen.local.SplashLocalInfo.class, new SplashLocalInfoJsonParser());
        put(com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo.class, new SplashMonitorInfoConverter());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.SplashPlayCardTKInfo.class, new SplashPlayCardTKInfoConverter());
        put(com.kwad.components.ad.splashscreen.local.SplashSkipViewModel.class, new SplashSkipModelConverter());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.SplashSlideInfo.class, new SplashSlideInfoCodec());
        put(com.kwad.sdk.core.request.model.StatusInfo.SplashStyleControl.class, new SplashStyleControlCodec());
        put(com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo.class, new SplashWebMonitorInfoCodec());
        // StatusInfo here and AppStatusHandler.StatusInfo on the next line share a simple name but
        // are separate keys with separate converters.
        put(com.kwad.sdk.core.request.model.StatusInfo.class, new StatusInfoCodec());
        put(com.kwad.components.core.webview.jshandler.AppStatusHandler.StatusInfo.class, new StatusProgressJsonConverter());
        put(com.kwad.components.core.request.model.stream.StreamInfo.class, new StreamInfoJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.StyleInfo.class, new StyleInfoCodec());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.Styles.class, new StylesCodec());
        put(com.kwad.sdk.core.response.model.TemplateConfig.class, new TemplateConfigJsonParser());
        // SdkConfigData.TemplateConfigMap is keyed apart from TemplateConfig on the line above; a
        // lookup of one never returns the other's converter.
        put(com.kwad.sdk.core.response.model.SdkConfigData.TemplateConfigMap.class, new TemplateConfigMapJsonParser());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.TemplateData.class, new TemplateDataJsonParser());
        put(com.kwad.components.core.webview.bridge.model.TemplateIdData.class, new TemplateIdJsonParser());
        put(com.kwad.sdk.core.request.model.ThirdUserInfo.class, new ThirdUserInfoParser());
        put(com.kwad.sdk.core.threads.ThreadConfig.class, new ThreadConfigJsonParser());
        put(com.kwad.sdk.core.threads.ThreadPolicy.class, new ThreadPolicyJsonParser());
        put(com.kwad.sdk.core.response.model.AdInfo.UnDownloadConf.class, new UnDownloadConfParser());
        put(com.kwad.sdk.core.response.model.AdInfo.UnDownloadRegionConf.class, new UnDownloadRegionConfParser());
        put(com.kwad.sdk.core.scene.URLPackage.class, new UrlPackageParser());
        put(com.kwad.sdk.core.response.model.PhotoInfo.VideoInfo.class, new VideoInfoJsonHandler());
        put(com.kwad.components.core.video.stats.VideoPlayStats.VideoPlayDetail.class, new VideoPlayDetailJsonHandler());
        put(com.kwad.sdk.core.response.model.VideoPlayerStatus.class, new VideoPlayerStatusJsonHandler());
        put(com.kwad.components.core.video.stats.VideoPlayStats.VideoPlayResult.class, new VideoPlayResultJsonHandler());
        put(com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel.class, new VideoPositionCornerJsonConverter());
        put(com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler.VideoPosition.class, new VideoPositionJsonHandler());
        put(com.kwad.components.ad.widget.size.config.ViewSize.ViewSizeConfig.class, new ViewSizeConfigJsonParser());
        put(com.kwad.components.ad.reward.jshandler.VisibilityHandler.Params.class, new VisibilityParamsJsonParser());
        put(com.kwad.sdk.commercial.model.WebCloseStatus.class, new WebCloseStatusParser());
        put(com.kwad.components.core.webview.card.model.WebErrorResult.class, new WebErrorJsonHandler());
        put(com.kwad.components.core.webview.jshandler.WebMessageHandler.MessageInfo.class, new WebMessageConverter());
        put(com.kwad.components.core.webview.card.model.WebResult.class, new WebResultJsonHandler());
        put(com.kwad.components.core.webview.jshandler.WebStatusHandler.WebStatusResult.class, new WebStatusJsonHandler());
        put(com.kwad.sdk.commercial.model.WebViewCommercialMsg.class, new WebViewCommercialMsgParser());
        put(com.kwad.components.core.webview.config.model.WebViewConfig.class, new WebViewConfigParser2());
        put(com.kwad.components.core.webview.bridge.model.WebViewCounter.class, new WebViewCounterJsonParser());
        put(com.kwad.components.core.webview.bridge.model.WebViewData.class, new WebViewDataJsonParser());
        put(com.kwad.components.core.webview.jshandler.WebViewDataHandler.Params.class, new WebViewDataParser());
        put(com.kwad.components.core.webview.jshandler.WebDownloadHandler.DownloadStatus.class, new WebViewDownloadStatusJsonParser());
        put(com.kwad.components.core.webview.bridge.handler.WebViewErrorHandler.WebViewErrorInfo.class, new WebViewErrorInfoConverter());
        put(com.kwad.components.core.webview.bridge.model.WebViewFlag.class, new WebViewFlagJsonParser());
        put(com.kwad.components.core.webview.bridge.model.WebViewFlagsData.class, new WebViewFlagsJsonParser());
        put(com.kwad.components.core.webview.bridge.model.WebViewIntValue.class, new WebViewIntParser());
        put(com.kwad.components.core.webview.jshandler.WebViewJsHandler.JsParam.class, new WebViewJsParamParser());
        put(com.kwad.components.core.webview.jshandler.JsParamsHandler.JsHandlerParams.class, new WebViewJsParamsJsonParser());
        put(com.kwad.sdk.commercial.model.WebViewLoadMsg.class, new WebViewLoadMsgParser());
        put(com.kwad.components.core.webview.bridge.model.WebViewParams.class, new WebViewParamsJsonParser());
        put(com.kwad.sdk.core.webview.handler.model.WebViewResult.class, new WebViewResultJsonConverter());
        put(com.kwad.components.core.webview.bridge.model.WebViewStateInfo.class, new WebViewStateConverter());
        put(com.kwad.components.core.webview.bridge.model.WebViewState.class, new WebViewStateJsonParser2());
        put(com.kwad.sdk.core.webview.offline.model.HttpResponseDetail.class, new WebViewStateParser());
        put(com.kwad.components.core.webview.hybrid.model.WebViewStatus.class, new WebViewStatusJsonParser());
        put(com.kwad.components.core.webview.bridge.model.WebViewString.class, new WebViewStringJsonConverter());
        put(com.kwad.components.core.webview.jshandler.WebDownloadHandler.TextParam.class, new WebViewTextParamJsonParser());
        put(com.kwad.components.core.webview.jshandler.TypeParamHandler.TypeParam.class, new WebViewTypeParamJsonParser());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.WidgetAdInfo.class, new WidgetAdInfoParser());
        put(com.kwad.sdk.crash.online.monitor.config.MonitorConfig.class, new bm());
        // BlockEvent gets its own converter here, apart from the one registered earlier for its
        // nested StackTraceSample.
        put(com.kwad.sdk.crash.online.monitor.block.BlockEvent.class, new bn());
        put(com.kwad.sdk.crash.online.monitor.block.c.class, new bo());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.BottomBannerInfo.class, new bp());
        put(com.kwad.components.core.webview.b.b.e.class, new bq());
        put(com.kwad.sdk.core.response.model.AdInfo.CallBackStrategyInfo.class, new br());
        put(com.kwad.sdk.core.webview.d.b.b.class, new bs());
        put(com.kwad.sdk.core.report.y.a.class, new bt());
        put(com.kwad.sdk.core.report.q.a.class, new bu());
        put(com.kwad.sdk.core.report.y.b.class, new bv());
        put(com.kwad.sdk.core.report.k.class, new bw());
        put(com.kwad.components.core.webview.b.b.f.class, new bx());
        put(com.kwad.components.ad.reward.i_2.c.class, new by());
        put(com.kwad.components.ad.reward.k.g.a.class, new bz());
        put(com.kwad.sdk.ranger.d.a.class, new c());
        put(com.kwad.components.core.webview.b.b.g.class, new ca());
        put(com.kwad.sdk.core.response.model.AdInfo.ComplianceInfo.class, new cb());
        put(com.kwad.sdk.core.response.model.SdkConfigData.CouponActiveConfig.class, new ck());
        put(com.kwad.sdk.core.response.model.CouponInfo.class, new cl());
        put(com.kwad.components.core.webview.jshandler.g.b.class, new eg());
        put(com.kwad.components.core.webview.jshandler.i.a.class, new eh());
        put(com.kwad.components.core.webview.b.b.i.class, new ei());
        put(com.kwad.sdk.core.response.model.AdInfo.H5Config.class, new ej());
        put(com.kwad.components.core.webview.jshandler.al.b.class, new ek());
        put(com.kwad.sdk.core.webview.handler.DeviceInfoHandler.DeviceInfo.class, new el());
        put(com.kwad.components.core.webview.jshandler.bb.a.class, new em());
        put(com.kwad.components.core.webview.b.b.m.class, new gf());
        put(com.kwad.sdk.internal.api.NativeAdExtraDataImpl.class, new gg());
        put(com.kwad.sdk.core.response.model.AdInfo.NativeAdInfo.class, new gh());
        put(com.kwad.sdk.core.request.model.StatusInfo.NativeAdRequestInfo.class, new gi());
        put(com.kwad.sdk.core.response.model.AdInfo.NativeAdShakeInfo.class, new gj());
        put(com.kwad.sdk.core.request.model.StatusInfo.NativeAdStyleControl.class, new gk());
        put(com.kwad.components.ad.reward.jshandler.CloseActionHandler.Params.class, new gl());
        put(com.kwad.sdk.core.response.model.AdGlobalConfigInfo.NeoScanAggregationSceneInfo.class, new gm());
        put(com.kwad.components.ad.reward.k.o.a.class, new gn());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.NeoVideoInfo.class, new go());
        put(com.kwad.sdk.core.request.model.d.class, new gp());
        put(com.kwad.sdk.core.network.i.class, new gq());
        put(com.kwad.sdk.apk.ApkPackage.class, new gx());
        put(com.kwad.components.core.webview.b.b.o.class, new gy());
        put(com.kwad.sdk.core.response.model.PageInfo.class, new gz());
        put(com.kwad.sdk.core.response.model.AdMatrixInfo.ActivityMiddlePageInfo.class, new h());
        put(com.kwad.components.core.webview.jshandler.ap.a.class, new ha());
        put(com.kwad.sdk.ranger.a.a.a_2.class, new hb());
        put(com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.PatchAdInfo.class, new hc());
        // Runs after every class-literal entry, so a BY_NAME pair whose model class was already
        // registered above would replace that converter. Unlike the entries above, a failure here
        // drops only that pair, and the loop goes on to the next one.
        for (String[] entry : BY_NAME) {
            try {
                // The model class is looked up through the registry's own class loader, the same
                // loader that resolves the class literals above.
                ClassLoader loader = ConverterRegistry.class.getClassLoader();
                // Model names are binary names, with $ before a nested member, as Class.forName
                // requires. Passing false finds the model class without initializing it. The
                // converter is given only by its simple name, so it is prefixed with the parser
                // package, loaded with the one-argument forName (which does initialize it) and
                // built through its no-argument constructor. For example, the first pair loads
                // ReflectionProbe$ProbeConfig and a new AppInfoJsonParser2. A missing class, a
                // missing or inaccessible no-argument constructor, or a constructor that throws
                // all surface as ReflectiveOperationException.
                put(Class.forName(entry[0], false, loader),
                        Class.forName("com.kwad.sdk.core.json.parser." + entry[1]).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                // not in this build
            }
        }
    }

    /**
     * Everything here is static; the private constructor keeps the class from being instantiated.
     */
    private ConverterRegistry() {
    }

    /**
     * HashMap.put replaces any value already stored for an equal key, so for a key registered
     * twice the last put in the initializer wins. Only the static initializer calls this method,
     * which is why the map is never written after class initialization.
     */
    private static void put(Class<?> modelClass, Object converter) {
        CONVERTERS.put(modelClass, converter);
    }

    /**
     * Walks from modelClass up through getSuperclass until it runs out. For a class C that extends
     * B, which extends Object, it checks C, then B, then Object, and returns the first converter
     * stored for any of them. Interfaces a class implements are never consulted, and for an
     * interface or primitive type only the exact type is checked. A null argument skips the loop
     * and returns null.
     */
    public static Object get(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null; c = c.getSuperclass()) {
            // A stored value is never null, because every put passes a newly built object, so a
            // null from the map means only that c has no entry.
            Object converter = CONVERTERS.get(c);
            if (converter != null) {
                return converter;
            }
        }
        // Reached when neither modelClass nor any of its superclasses has an entry, which includes
        // a BY_NAME pair that failed to load. Callers must handle the null.
        return null;
    }
}
