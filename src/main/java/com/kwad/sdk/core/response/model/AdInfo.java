/*
 * Carries everything known about a single ad as a tree of public fields and static nested
 * ResponseModel types, reached from AdTemplate.adInfoList. Readers walk the tree directly:
 * AdTextHelper takes adBaseInfo.adActionDescription, and AdMatrixHelper reads adStyleConfInfo and
 * adMatrixInfo. Any nested part may be null, since reference fields default to null when unset, so
 * each reader checks every level before descending, as isCloseDelayed does.
 */
package com.kwad.sdk.core.response.model;

import java.util.List;

public class AdInfo extends ResponseModel {
    /**
     * Null here makes AdTextHelper.getCallButtonText return null instead of a label.
     */
    public AdBaseInfo adBaseInfo;
    public AdvertiserInfo advertiserInfo;
    public AdConversionInfo adConversionInfo;
    public AdMaterialInfo adMaterialInfo;
    /**
     * Each AdTrackInfo pairs an int type with its own list of url strings, so one ad can carry
     * several url lists.
     */
    public List<AdTrackInfo> adTrackInfoList;
    public DownloadSafeInfo downloadSafeInfo;
    public UnDownloadConf unDownloadConf;
    public int status;
    public int progress;
    /**
     * Byte counts are long, which holds values past int's limit of 2,147,483,647.
     */
    public long soFarBytes;
    public long totalBytes;
    public String downloadFilePath;
    public String downloadId;
    public long mStartDownloadTime;
    public AdPreloadInfo adPreloadInfo;
    public AdSplashInfo adSplashInfo;
    /**
     * Two fields of the same AdStyleInfo type; each is set or left null on its own, and nothing
     * here ties one to the other.
     */
    public AdStyleInfo adStyleInfo;
    public AdStyleInfo adStyleInfo2;
    public AdAggregateInfo adAggregateInfo;
    public AdRewardInfo adRewardInfo;
    public String serverExt;
    /**
     * AdMatrixHelper.isCloseDelayed reads closeDelaySeconds from here and returns false when this
     * field is null.
     */
    public AdStyleConfInfo adStyleConfInfo;
    public FullScreenVideoInfo fullScreenVideoInfo;
    public AdFeedInfo adFeedInfo;
    public AdInsertScreenInfo adInsertScreenInfo;
    public AdProductInfo adProductInfo;
    public int ocpcActionType;
    /**
     * Entry point for the matrix lookups: when null, AdMatrixHelper.getAdDataV2 returns null, and
     * so do getPreLandingPageTkInfo and getPreLandingPageTkTemplateId.
     */
    public AdMatrixInfo adMatrixInfo;
    public String trace;

    public static class AdAggregateInfo extends ResponseModel {
        public int aggregateAdType;
        public String upperTab;
        public String hotTagUrl;
    }

    /**
     * The largest group of plain values; three of its fields lead to further nested types:
     * appImageSize (MaterialSize), mABParams (ABParams) and apiExpParam (H5Config).
     */
    public static class AdBaseInfo extends ResponseModel {
        public long creativeId;
        public int adSourceType;
        public String liveStreamId;
        public int universeLiveType;
        public long viewCount;
        public String sdkExtraData;
        public String adDescription;
        public String installAppLabel;
        public String openAppLabel;
        public String adMarkIcon;
        public String adGrayMarkIcon;
        public String adSourceDescription;
        public int adOperationType;
        /**
         * Source of the call-button text returned by AdTextHelper; AdMatrixInfo.DownloadTexts has
         * fields with this name and with installAppLabel and openAppLabel, but they are separate
         * values in another object.
         */
        public String adActionDescription;
        public String adActionBarColor;
        public int adShowDuration;
        public String appName;
        public String appIconUrl;
        public String appPackageName;
        public int appScore;
        public String appDownloadCountDesc;
        public String appCategory;
        public String appVersion;
        public String corporationName;
        /**
         * DownloadSafeInfo repeats packageSize, appName, corporationName and appVersion as its own
         * fields; the two copies are kept apart, so changing one leaves the other as it was.
         */
        public long packageSize;
        /**
         * A list of image urls described by a single MaterialSize in appImageSize, not one size
         * per image.
         */
        public List<String> appImageUrl;
        public MaterialSize appImageSize;
        public String appDescription;
        public int enableSkipAd;
        public int adCacheSwitch;
        public long adCacheSecond;
        public int adCacheStrategy;
        public int adCacheSize;
        public int skipSecond;
        public int ecpm;
        public String videoPlayedNS;
        public String videoPlayedNSConfig;
        public String productName;
        public ABParams mABParams;
        public String showUrl;
        public String clickUrl;
        public String convUrl;
        public int adAttributeType;
        public H5Config apiExpParam;
        public int taskType;
        public int campaignType;
        public int itemType;
        public int industryFirstLevelId;
        public boolean extraClickReward;
        public boolean enableClientProofreadTime;
    }

    /**
     * Holds conversion targets as url strings, and deeplinkConf lists extra DeeplinkItemInfo
     * entries, each pairing a url with scene and area integer lists.
     */
    public static class AdConversionInfo extends ResponseModel {
        public String h5Url;
        public int h5Type;
        public String deeplinkUrl;
        public List<DeeplinkItemInfo> deeplinkConf;
        public String deeplinkExtra;
        public String appDownloadUrl;
        public String marketUrl;
        public int supportThirdDownload;
        public int retryH5TimeStep;
        public String playableUrl;
        /**
         * Both nested holders are small: PlayableStyleInfo has one int, SmallAppJumpInfo three
         * strings.
         */
        public PlayableStyleInfo playableStyleInfo;
        public SmallAppJumpInfo smallAppJumpInfo;
        public int webUriSourceType;
        public String callbackUrl;
        public String callbackUrlInfo;
        public boolean blockCallbackIfSpam;
        public boolean needDeeplinkReplaceAdapta;
        public int h5DeeplinkLimitedTimeMs;
        public int playableDeeplinkLimitedTimeMs;
        public boolean isSupportKeepPlaying;
        public long keepPlayingBackOffTime;

        public static class DeeplinkItemInfo extends ResponseModel {
            /**
             * Lists of Integer may hold null elements, and unboxing such an element to int throws
             * a NullPointerException.
             */
            public List<Integer> sceneConf;
            public List<Integer> areaConf;
            public String url;
        }
    }

    public static class AdFeedInfo extends ResponseModel {
        public int videoSoundType;
        public int videoAutoPlayType;
    }

    /**
     * All plain values: switches, counts, intervals and text, with no nested types.
     */
    public static class AdInsertScreenInfo extends ResponseModel {
        public boolean cycleAggregateSwitch;
        public int cycleAggregateDailyShowCount;
        public int cycleAggregateStyle;
        public int cycleAggregateInterval;
        public int autoCloseTime;
        public int retainWindowStyle;
        public String retainWindowText;
        public int retainWindowBasedAdShowCount;
        public int retainWindowDailyShowCount;
    }

    /**
     * Pairs an int materialType with a list of MaterialFeature entries, each carrying its own
     * urls, dimensions and counts.
     */
    public static class AdMaterialInfo extends ResponseModel {
        public int materialType;
        public boolean videoVoice;
        public List<MaterialFeature> materialFeatureList;

        public static class MaterialFeature extends ResponseModel {
            public int featureType;
            public String materialUrl;
            public long photoId;
            public String coverUrl;
            public int videoDuration;
            public String firstFrame;
            public String blurBackgroundUrl;
            public String webpCoverUrl;
            public int videoWidth;
            public int videoHeight;
            public long likeCount;
            public long commentCount;
            public int source;
            public String ruleId;
        }
    }

    public static class AdPreloadInfo extends ResponseModel {
        public String preloadId;
        public int preloadType;
        public String preloadTips;
        public int validityPeriod;
    }

    /**
     * Its callBackStrategyInfo points to CallBackStrategyInfo, which is declared at AdInfo level
     * beside it rather than nested inside this class.
     */
    public static class AdRewardInfo extends ResponseModel {
        public int skipShowTime;
        public int rewardTime;
        public int showLandingPage;
        public boolean rewardVideoEndCardSwitch;
        public boolean recommendAggregateSwitch;
        public CallBackStrategyInfo callBackStrategyInfo;
    }

    /**
     * Declared here but held by AdStyleConfInfo.adShowVideoH5Info.
     */
    public static class AdShowVideoH5Info extends ResponseModel {
        public int showPageType;
        public boolean videoAutoLoopAtH5;
        public boolean videoMutedAtH5;
        public boolean videoClickAtH5;
    }

    /**
     * impressionLimitSize is the only double among these fields, and cutRuleInfo leads to
     * CutRuleInfo with three int values.
     */
    public static class AdSplashInfo extends ResponseModel {
        public int logoPosition;
        public int mute;
        public int skipType;
        public String skipTips;
        public String speakerMuteIconUrl;
        public String speakerIconUrl;
        public int imageDisplaySecond;
        public int videoDisplaySecond;
        public int countdownShow;
        public int fullScreenClickSwitch;
        public int skipButtonPosition;
        public int splashShowClickButtonSwitch;
        public int skipSecond;
        public boolean impressionStatisticalChangeSwitch;
        public double impressionLimitSize;
        public CutRuleInfo cutRuleInfo;
    }

    /**
     * Two fields here lead on: adShowVideoH5Info to AdShowVideoH5Info, and nativeAdInfo to
     * NativeAdInfo, which in turn wraps NativeAdShakeInfo.
     */
    public static class AdStyleConfInfo extends ResponseModel {
        public int fullScreenSkipShowTime;
        public int rewardSkipConfirmSwitch;
        /**
         * Only its sign matters to AdMatrixHelper.isCloseDelayed: any value above 0 counts as a
         * delay.
         */
        public long closeDelaySeconds;
        public long playableCloseSeconds;
        public boolean rewardVideoInteractSwitch;
        public AdShowVideoH5Info adShowVideoH5Info;
        public boolean adPushSwitch;
        public int adPushShowAfterTime;
        public int adPushIntervalTime;
        public NativeAdInfo nativeAdInfo;
        public boolean useNativeForOuterLiveAd;
        public int adPushDownloadJumpType;
        public int actionBarType;
        public int endCardType;
        public int confirmCardType;
        public int innerAdType;
    }

    /**
     * Held as elements of AdInfo.adTrackInfoList; its urls list is a separate reference that may
     * be null while the entry exists.
     */
    public static class AdTrackInfo extends ResponseModel {
        public int type;
        public List<String> urls;
    }

    public static class AdvertiserInfo extends ResponseModel {
        public long userId;
        public String userName;
        public String rawUserName;
        public String userGender;
        public String portraitUrl;
        public String adAuthorText;
        public String authorIconGuide;
        public boolean followed;
        public int fansCount;
        public String brief;
    }

    /**
     * Reached through AdRewardInfo.callBackStrategyInfo; its timings are int values and its
     * switches booleans.
     */
    public static class CallBackStrategyInfo extends ResponseModel {
        public int impressionCheckMs;
        public int callBackAdvanceMs;
        public boolean serverCheckSwitch;
        public boolean rewardAdvanceSwitch;
    }

    /**
     * Reached through DownloadSafeInfo.complianceInfo. UnDownloadRegionConf has fields with the
     * same three names, materialJumpType, actionBarType and describeBarType, but it is a separate
     * type, so a value set on one is not seen on the other.
     */
    public static class ComplianceInfo extends ResponseModel {
        public int materialJumpType;
        public int actionBarType;
        public int describeBarType;
        public int titleBarTextSwitch;
    }

    public static class CutRuleInfo extends ResponseModel {
        public int picHeight;
        public int viewTopMargin;
        public int safeAreaHeight;
    }

    /**
     * Mixes app details, url strings and boolean switches, and nests ComplianceInfo in
     * complianceInfo.
     */
    public static class DownloadSafeInfo extends ResponseModel {
        public String permissionInfo;
        public String appName;
        public String corporationName;
        public long packageSize;
        public String appVersion;
        public String appPrivacyUrl;
        public String appPermissionInfoUrl;
        public String introductionInfo;
        public String introductionInfoUrl;
        public boolean secWindowPopNoWifiSwitch;
        public boolean secWindowPopSwitch;
        public boolean downloadPauseEnable;
        public String windowPopUrl;
        public boolean webPageTipbarSwitch;
        public String webPageTipbarText;
        public String autoDownloadUrl;
        public ComplianceInfo complianceInfo;
    }

    public static class FullScreenVideoInfo extends ResponseModel {
        public boolean fullScreenEndCardSwitch;
    }

    public static class H5Config extends ResponseModel {
        public int apiMisTouch;
        public int apiAdTag;
        public int apiBreathLamp;
        public String tagTip;
        public boolean aggregateMiddlePageShowPathSwitch;
    }

    public static class MaterialSize extends ResponseModel {
        public int width;
        public int height;
    }

    /**
     * Adds one level of wrapping around NativeAdShakeInfo, so readers check both the wrapper and
     * shakeInfo for null.
     */
    public static class NativeAdInfo extends ResponseModel {
        public NativeAdShakeInfo shakeInfo;
    }

    /**
     * Distinct from AdMatrixInfo.ShakeInfo, which also has an int acceleration; the two are
     * unrelated types.
     */
    public static class NativeAdShakeInfo extends ResponseModel {
        public int acceleration;
        public boolean enableShake;
    }

    public static class PlayableStyleInfo extends ResponseModel {
        public int playableOrientation;
    }

    public static class SmallAppJumpInfo extends ResponseModel {
        public String smallAppJumpUrl;
        public String originId;
        public String mediaSmallAppId;
    }

    /**
     * Wraps UnDownloadRegionConf in one more level, so a reader needs unDownloadConf and
     * unDownloadRegionConf both non-null to reach its three ints.
     */
    public static class UnDownloadConf extends ResponseModel {
        public UnDownloadRegionConf unDownloadRegionConf;
    }

    public static class UnDownloadRegionConf extends ResponseModel {
        public int materialJumpType;
        public int actionBarType;
        public int describeBarType;
    }
}
