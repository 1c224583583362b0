/*
 * Groups an ad's template-driven settings under AdInfo.adMatrixInfo: styles lists MatrixTemplate
 * entries, adDataV2 holds one config slot per scene, and tag holds MatrixTag entries.
 * AdMatrixHelper walks adMatrixInfo, then adDataV2, then preLandingPageTKInfo. Many slots are
 * typed BaseMatrixTemplate or a subclass of it, so they share templateId and renderType; other
 * slot types carry their own fields instead.
 */
package com.kwad.sdk.core.response.model;

import java.util.List;

public class AdMatrixInfo extends ResponseModel {
    public Styles styles;
    /**
     * Returned as is by AdMatrixHelper.getAdDataV2; null here makes every pre-landing lookup
     * return null.
     */
    public AdDataV2 adDataV2;
    public List<MatrixTag> tag;

    public static class ActionBarInfoNew extends ResponseModel {
        public long maxTimeOut;
        public int cardType;
    }

    public static class ActivityMiddlePageInfo extends ResponseModel {
        public boolean showHeaderBar;
    }

    /**
     * Each field is an independent, nullable slot; most are typed BaseMatrixTemplate or a subclass
     * and so expose templateId, while RewardVideoInteractInfo, RewardVideoTaskInfo and
     * RewardWebTaskCloseInfo declare their own templateId string instead of inheriting it.
     */
    public static class AdDataV2 extends ResponseModel {
        /**
         * Entries of TemplateData, each with two long times and a raw data string.
         */
        public List<TemplateData> templateDataList;
        public BottomBannerInfo bottomBannerInfo;
        public ActionBarInfoNew actionBarInfo;
        public AggregationCardInfo aggregationCardInfo;
        public BaseMatrixTemplate halfCardInfo;
        public EndCardInfo endCardInfo;
        public InterstitialCardInfo interstitialCardInfo;
        public FeedInfo feedInfo;
        public FeedTKInfo feedTKCardInfo;
        /**
         * Two more slots of the FeedInfo type used by feedInfo; all three are set or null
         * independently.
         */
        public FeedInfo adUnionFeedLiveMediaInfo;
        public FeedInfo adUnionFeedLiveTemplateInfo;
        public BaseMatrixTemplate complianceCardInfo;
        public BaseMatrixTemplate downloadConfirmCardInfo;
        public SplashInfo splashInfo;
        public NeoVideoInfo neoVideoInfo;
        public FullScreenInfo fullScreenInfo;
        public BaseMatrixTemplate middleTKCardInfo;
        public BaseMatrixTemplate actionBarTKInfo;
        public BaseMatrixTemplate topBarTKInfo;
        public SplashPlayCardTKInfo splashPlayCardTKInfo;
        public SplashEndCardTKInfo splashEndCardTKInfo;
        public TopFloorTKInfo topFloorTKInfo;
        public ActivityMiddlePageInfo activityMiddlePageInfo;
        public BaseMatrixTemplate confirmTKInfo;
        public BaseMatrixTemplate playendTKInfo;
        public BaseMatrixTemplate activityTKInfo;
        public BaseMatrixTemplate neoTKInfo;
        public RewardVideoInteractInfo rewardVideoInteractInfo;
        public RewardVideoTaskInfo rewardVideoTaskInfo;
        public RewardWebTaskCloseInfo rewardWebTaskCloseInfo;
        public MerchantLiveReservationInfo merchantLiveReservationInfo;
        public PushTKInfo pushTKInfo;
        /**
         * Typed BaseMatrixTemplate, not the SplashActionBarInfo class declared below, which
         * AdInteractionInfo uses instead; the two share a name but no fields.
         */
        public BaseMatrixTemplate splashActionBarInfo;
        public BaseMatrixTemplate videoLiveTKInfo;
        /**
         * Read by AdMatrixHelper.getPreLandingPageTkInfo, and its templateId is what
         * getPreLandingPageTkTemplateId returns.
         */
        public PreLandingPageTKInfo preLandingPageTKInfo;
        public InstalledActivateInfo installedActivateInfo;
        public BaseMatrixTemplate videoImageTKInfo;
    }

    /**
     * Shared by five wrappers, FeedInfo, FullScreenInfo, InterstitialCardInfo, NeoVideoInfo and
     * SplashInfo, each through a field named interactionInfo; it nests ShakeInfo, RotateInfo,
     * SplashSlideInfo and SplashActionBarInfo.
     */
    public static class AdInteractionInfo extends ResponseModel {
        public int interactiveStyle;
        public int interactivityDefaultStyle;
        public boolean isMediaDisable;
        public long switchDefaultTime;
        public ShakeInfo shakeInfo;
        public RotateInfo rotateInfo;
        public SplashSlideInfo slideInfo;
        public SplashActionBarInfo splashActionBarInfo;
        public long tkDefaultTimeout;
    }

    /**
     * intervalTime is long while the other two are int.
     */
    public static class AggregationCardInfo extends ResponseModel {
        public int changeTime;
        public int maxTimesPerDay;
        public long intervalTime;
    }

    /**
     * Base for many slots: templateId is the value AdMatrixHelper.getPreLandingPageTkTemplateId
     * returns for the pre-landing slot, and renderType is a plain int.
     */
    public static class BaseMatrixTemplate extends ResponseModel {
        public String templateId;
        public int renderType;
    }

    public static class BottomBannerInfo extends ResponseModel {
        public int bannerSizeType;
        public int bannerAdType;
    }

    public static class CycleAggregateInfo extends ResponseModel {
        public String cutIconUrl;
        public String refreshIconUrl;
        public String convertIconUrl;
    }

    /**
     * Reached from RotateInfo, SplashActionBarInfo and SplashSlideInfo; its three field names
     * match ones in AdInfo.AdBaseInfo, but the values are stored separately.
     */
    public static class DownloadTexts extends ResponseModel {
        public String adActionDescription;
        public String installAppLabel;
        public String openAppLabel;
    }

    public static class EndCardInfo extends ResponseModel {
        public int cardShowPlayCount;
        public int cardType;
    }

    public static class FeedInfo extends ResponseModel {
        public AdInteractionInfo interactionInfo;
    }

    /**
     * Adds no fields; it only gives the feedTKCardInfo slot its own type.
     */
    public static class FeedTKInfo extends BaseMatrixTemplate {
    }

    public static class FullScreenInfo extends ResponseModel {
        public AdInteractionInfo interactionInfo;
    }

    public static class InstalledActivateInfo extends ResponseModel {
        public boolean cardSwitch;
        public long showTime;
    }

    public static class InterstitialCardInfo extends ResponseModel {
        public AdInteractionInfo interactionInfo;
        public CycleAggregateInfo cycleAggregateInfo;
    }

    public static class MatrixTag extends ResponseModel {
        public int styleId;
        public String type;
        public boolean isHide;
    }

    /**
     * Listed in Styles.templateList; the version appears both as a string and as a long code, and
     * templateMd5 is a separate string.
     */
    public static class MatrixTemplate extends ResponseModel {
        public String templateUrl;
        public String templateVersion;
        public long templateVersionCode;
        public String templateMd5;
    }

    /**
     * bookUserCount is an int while bookUserUrlList is a list, and nothing here keeps the two in
     * step; liveStartTime is kept as a string.
     */
    public static class MerchantLiveReservationInfo extends ResponseModel {
        public String title;
        public String userHeadUrl;
        public int bookUserCount;
        public String liveStartTime;
        public boolean displayWeakCard;
        public List<String> bookUserUrlList;
        public boolean displayBookCount;
        public LiveReservationPlayEndInfo playEndCard;

        public static class LiveReservationPlayEndInfo extends ResponseModel {
            public String detailBtnTitle;
            public String reservationBtnTitle;
        }
    }

    public static class NeoVideoInfo extends ResponseModel {
        public AdInteractionInfo interactionInfo;
    }

    public static class PreLandingPageTKInfo extends BaseMatrixTemplate {
        /**
         * Both accessors test single bits, so both can be true at once: 3 makes isPlayEndShow and
         * isSkipShow true, 2 only isSkipShow, and 0 or 4 neither, since higher bits are ignored.
         */
        public int preLandingPageShowType;

        // show type bits: 1 after the video ends, 2 after a skip
        public boolean isPlayEndShow() {
            return (preLandingPageShowType & 1) != 0;
        }

        public boolean isSkipShow() {
            // A negative value such as -1 has every bit set, so both accessors return true for it.
            return (preLandingPageShowType & 2) != 0;
        }
    }

    /**
     * Adds no fields; it gives pushTKInfo its own type while keeping templateId and renderType.
     */
    public static class PushTKInfo extends BaseMatrixTemplate {
    }

    /**
     * styleInfo leads to StyleInfo, which holds only a title string.
     */
    public static class RewardVideoInteractInfo extends ResponseModel {
        public String templateId;
        public int showTime;
        public int duration;
        public int rewardTime;
        public int intervalShow;
        public int dayMaxLimit;
        public int style;
        public String successfulMsg;
        public String errorMsg;
        public StyleInfo styleInfo;
    }

    public static class RewardVideoTaskInfo extends ResponseModel {
        public String templateId;
        public int showTime;
        public int duration;
        public int taskType;
        public int thresholdTime;
    }

    public static class RewardWebTaskCloseInfo extends ResponseModel {
        public String templateId;
        public int webConfirmCardType;
    }

    /**
     * RotateInfo holds three of these in separate fields, each with its own degree and direction.
     */
    public static class RotateDegreeInfo extends ResponseModel {
        public int rotateDegree;
        public int direction;
    }

    public static class RotateInfo extends ResponseModel {
        public String title;
        public String subTitle;
        public DownloadTexts downloadTexts;
        public RotateDegreeInfo x;
        public RotateDegreeInfo y;
        public RotateDegreeInfo z;
    }

    /**
     * Unrelated to AdInfo.NativeAdShakeInfo despite the shared acceleration field name.
     */
    public static class ShakeInfo extends ResponseModel {
        public String title;
        public String subtitle;
        public int acceleration;
        public boolean clickDisabled;
        public int componentIndex;
    }

    public static class SplashActionBarInfo extends ResponseModel {
        public String title;
        public DownloadTexts downloadTexts;
    }

    /**
     * Not a BaseMatrixTemplate subclass, so unlike the other TK slots it has no templateId; the
     * same holds for SplashPlayCardTKInfo.
     */
    public static class SplashEndCardTKInfo extends ResponseModel {
        public int endCardCountDaily;
        public int endCardShowSecond;
        public boolean endCardFullScreenClick;
        public boolean endCardShowCountDown;
    }

    public static class SplashInfo extends ResponseModel {
        public AdInteractionInfo interactionInfo;
    }

    public static class SplashPlayCardTKInfo extends ResponseModel {
        public int tkTimeout;
    }

    public static class SplashSlideInfo extends ResponseModel {
        public String title;
        public String subtitle;
        public int style;
        public int convertDistance;
        public DownloadTexts downloadTexts;
    }

    public static class StyleInfo extends ResponseModel {
        public String title;
    }

    /**
     * Only wraps templateList, so reaching a MatrixTemplate takes a null check on styles and on
     * the list.
     */
    public static class Styles extends ResponseModel {
        public List<MatrixTemplate> templateList;
    }

    public static class TemplateData extends ResponseModel {
        public long templateShowTime;
        public long templateDelayTime;
        public String data;
    }

    /**
     * Adds no fields; it gives topFloorTKInfo its own type.
     */
    public static class TopFloorTKInfo extends BaseMatrixTemplate {
    }
}
