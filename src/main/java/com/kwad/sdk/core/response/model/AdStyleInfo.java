/*
 * Describes one set of display styles for an ad, held twice in AdInfo as adStyleInfo and
 * adStyleInfo2. Most detail sits in two nested trees, playDetailInfo and playEndInfo, built of
 * static ResponseModel types whose unset fields default to zero, false or null.
 */
package com.kwad.sdk.core.response.model;

import java.util.List;

public class AdStyleInfo extends ResponseModel {
    /**
     * PlayDetailInfo holds an int type plus six nested configs, any of which may be null.
     */
    public PlayDetailInfo playDetailInfo;
    public PlayEndInfo playEndInfo;
    public FeedAdInfo feedAdInfo;
    public AdBrowseInfo adBrowseInfo;
    /**
     * Wraps a list of ExposeTagInfo, each holding a single text string.
     */
    public ExtraDisplayInfo extraDisplayInfo;
    public String playableExtraData;
    public boolean slideClick;

    public static class AdBrowseInfo extends ResponseModel {
        public int enableAdBrowse;
        public int adBrowseDuration;
        public String rewardDescription;
    }

    public static class ExposeTagInfo extends ResponseModel {
        public String text;
    }

    public static class ExtraDisplayInfo extends ResponseModel {
        public List<ExposeTagInfo> exposeTagInfoList;
    }

    public static class FeedAdInfo extends ResponseModel {
        public String templateConfig;
        /**
         * heightRatio is a double, the only floating-point field in AdStyleInfo.
         */
        public double heightRatio;
    }

    public static class PlayDetailInfo extends ResponseModel {
        public int type;
        public DetailWebCardInfo detailWebCardInfo;
        public DetailTopToolBarInfo detailTopToolBarInfo;
        public ActionBarInfo actionBarInfo;
        public PatchAdInfo patchAdInfo;
        public DetailCommonInfo detailCommonInfo;
        public DrawAdInfo drawAdInfo;

        /**
         * Separate from AdMatrixInfo.ActionBarInfoNew, which AdDataV2.actionBarInfo uses; the two
         * types share no fields.
         */
        public static class ActionBarInfo extends ResponseModel {
            public long translateBtnShowTime;
            public long lightBtnShowTime;
            public long cardShowTime;
        }

        public static class DetailCommonInfo extends ResponseModel {
            public int middleEndcardShowTime;
            public int rewardFullClickSwitch;
            public int rewardInteractionType;
        }

        public static class DetailTopToolBarInfo extends ResponseModel {
            public long callButtonShowTime;
            public String callButtonDescription;
            public String rewardIconUrl;
            public String rewardCallDescription;
            public int style;
            public long maxTimeOut;
        }

        /**
         * typeLandscape and typePortrait are long here, while PatchAdInfo.typePortrait is an int.
         */
        public static class DetailWebCardInfo extends ResponseModel {
            public int style;
            public long maxTimeOut;
            public long typeLandscape;
            public long typePortrait;
            public String cardUrl;
            public String cardData;
            public long cardShowTime;
            public int cardType;
        }

        public static class DrawAdInfo extends ResponseModel {
            public boolean forcedWatch;
        }

        /**
         * Keeps two parallel sets of fields, weak and strong, each with its own title, ad mark,
         * appear time, show time and enable-close flag.
         */
        public static class PatchAdInfo extends ResponseModel {
            public String weakStyleIcon;
            public String weakStyleTitle;
            public String weakStyleDownloadingTitle;
            public String weakStyleAdMark;
            public long weakStyleAppearTime;
            public boolean weakStyleEnableClose;
            public int typePortrait;
            public String strongStyleCardUrl;
            public long strongStyleAppearTime;
            public String strongStyleTitle;
            public String strongStyleSubTitle;
            public String strongStyleAdMark;
            public boolean strongStyleEnableClose;
            public long weakStyleShowTime;
            public long strongStyleShowTime;
        }

        /**
         * All string fields apart from the int platformTypeCode.
         */
        public static class PatchEcInfo extends ResponseModel {
            public String strongStyleItemId;
            public String strongStylePicUrl;
            public String strongStyleItemUrl;
            public String strongStyleItemPrice;
            public String strongStylePriceAfterComm;
            public String strongStyleUserCommAmountBuying;
            public String strongStyleUserCommAmountSharing;
            public String nebulaKwaiLink;
            public String linkCode;
            public int platformTypeCode;
        }

        /**
         * installAppLabel and openAppLabel repeat field names from AdInfo.AdBaseInfo as separate
         * values.
         */
        public static class WidgetAdInfo extends ResponseModel {
            public String widgetAdIcon;
            public String downloadStartLabel;
            public String downloadOngoingLabel;
            public String downloadResumeLabel;
            public String installAppLabel;
            public String openAppLabel;
            public int type;
        }
    }

    /**
     * Holds an int type, an int showLandingPage3 and two nested configs.
     */
    public static class PlayEndInfo extends ResponseModel {
        public int type;
        public int showLandingPage3;
        public AdWebCardInfo adWebCardInfo;
        public EndTopToolBarInfo endTopToolBarInfo;

        /**
         * cardShowPlayCount shares its name with AdMatrixInfo.EndCardInfo.cardShowPlayCount, but
         * each is set on its own object.
         */
        public static class AdWebCardInfo extends ResponseModel {
            public long typeLandscape;
            public long typePortrait;
            public String cardUrl;
            public String cardData;
            public int cardShowPlayCount;
            public long cardShowTime;
            public long cardDelayTime;
        }

        /**
         * Shares callButtonDescription and rewardIconUrl with DetailTopToolBarInfo as names only;
         * the values live in separate objects.
         */
        public static class EndTopToolBarInfo extends ResponseModel {
            public String callButtonDescription;
            public String rewardIconUrl;
        }
    }
}
