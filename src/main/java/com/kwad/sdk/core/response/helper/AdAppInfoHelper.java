/*
 * Reads fields of an AdInfo. Most methods check for null and return null, false or 0 when an
 * object along the path is missing. getMaterialFeature substitutes a new empty feature instead.
 * getTemplateUrl returns the same value as getLandingPageUrl.
 */
package com.kwad.sdk.core.response.helper;

import android.text.TextUtils;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;

public final class AdAppInfoHelper {
    /**
     * A materialType equal to 2 marks an image ad.
     */
    private static final int MATERIAL_IMAGE = 2;

    public static AdProductInfo getProductInfo(AdInfo adInfo) {
        return adInfo == null ? null : adInfo.adProductInfo;
    }

    public static String getLandingPageUrl(AdInfo adInfo) {
        return adInfo == null || adInfo.adConversionInfo == null ? null : adInfo.adConversionInfo.h5Url;
    }

    public static boolean isPlayable(AdInfo adInfo) {
        // TextUtils.isEmpty treats both a null URL and an empty one as not playable.
        return adInfo != null && adInfo.adConversionInfo != null && !TextUtils.isEmpty(adInfo.adConversionInfo.playableUrl);
    }

    public static boolean isImageAd(AdInfo adInfo) {
        return adInfo != null && adInfo.adMaterialInfo != null && adInfo.adMaterialInfo.materialType == MATERIAL_IMAGE;
    }

    public static int getAdType(AdInfo adInfo) {
        // Returns 0 when the ad or its base info is missing.
        return adInfo == null || adInfo.adBaseInfo == null ? 0 : adInfo.adBaseInfo.adOperationType;
    }

    public static String getTemplateUrl(AdInfo adInfo) {
        // Gives the same H5 URL as getLandingPageUrl.
        return getLandingPageUrl(adInfo);
    }

    public static String getMarketUrl(AdInfo adInfo) {
        return adInfo.adConversionInfo.marketUrl;
    }

    // The first material of the ad, or an empty one.
    public static AdInfo.AdMaterialInfo.MaterialFeature getMaterialFeature(AdInfo adInfo) {
        AdInfo.AdMaterialInfo info = adInfo.adMaterialInfo;
        // A missing or empty list returns a new MaterialFeature, so callers read its defaults,
        // such as photoId 0, instead of null.
        if (info == null || info.materialFeatureList == null || info.materialFeatureList.isEmpty()) {
            return new AdInfo.AdMaterialInfo.MaterialFeature();
        }
        return info.materialFeatureList.get(0);
    }

    // The ad models carry no video size or checksum.
    public static long getVideoSize(AdInfo adInfo) {
        return 0L;
    }

    public static String getVideoMd5(AdInfo adInfo) {
        return null;
    }
}
