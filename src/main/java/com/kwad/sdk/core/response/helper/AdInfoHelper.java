/*
 * Reads fields from an ad template so that callers need no null checks. getAdInfo returns the
 * first AdInfo or a new empty one, and baseInfo does the same for AdBaseInfo, so the getters
 * return field defaults when data is missing. getAdStyle instead prefers the scene's style over
 * the template's own.
 */
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdInfoHelper {
    public static AdInfo getAdInfo(AdTemplate adTemplate) {
        if (adTemplate == null || adTemplate.adInfoList == null || adTemplate.adInfoList.isEmpty()) {
            // A new AdInfo is made on each call, so writes to the returned object are lost when
            // the template has no ads.
            return new AdInfo();
        }
        return adTemplate.adInfoList.get(0);
    }

    private static AdInfo.AdBaseInfo baseInfo(AdInfo adInfo) {
        return adInfo == null || adInfo.adBaseInfo == null ? new AdInfo.AdBaseInfo() : adInfo.adBaseInfo;
    }

    public static long getPhotoId(AdTemplate adTemplate) {
        // The path runs from the template to its first AdInfo to its first material. A template
        // with no ads or no materials gives photoId 0.
        return AdAppInfoHelper.getMaterialFeature(getAdInfo(adTemplate)).photoId;
    }

    public static long getAdPhotoId(AdTemplate adTemplate) {
        return getPhotoId(adTemplate);
    }

    public static int getAdStyle(AdTemplate adTemplate) {
        if (adTemplate == null) {
            return 0;
        }
        // The scene takes precedence. For example, a scene style of 3 with a template adStyle of 1
        // returns 3.
        return adTemplate.mAdScene != null ? adTemplate.mAdScene.getAdStyle() : adTemplate.adStyle;
    }

    public static int getContentType(AdTemplate adTemplate) {
        return adTemplate == null ? 0 : adTemplate.contentType;
    }

    public static int getTaskType(AdTemplate adTemplate) {
        // The empty base info fallback makes a missing ad give taskType 0.
        return baseInfo(getAdInfo(adTemplate)).taskType;
    }

    public static String getAppIconUrl(AdInfo adInfo) {
        return baseInfo(adInfo).appIconUrl;
    }

    public static String getAppName(AdInfo adInfo) {
        return baseInfo(adInfo).appName;
    }

    public static String getAppPackageName(AdInfo adInfo) {
        return baseInfo(adInfo).appPackageName;
    }

    public static String getDownloadFilePath(AdInfo adInfo) {
        // Unlike the other getters, this returns null for a null AdInfo.
        return adInfo == null ? null : adInfo.downloadFilePath;
    }
}
