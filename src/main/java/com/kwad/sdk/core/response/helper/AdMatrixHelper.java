/*
 * Reads optional parts of an ad's AdInfo one null-checked level at a time; each getter builds on
 * the one before, so a missing level anywhere yields null.
 */
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdMatrixHelper {
    public static boolean isCloseDelayed(AdInfo adInfo) {
        // A delay of 5 gives true; 0, the unset default, or -1 gives false, as does a missing
        // AdInfo or style config.
        return adInfo != null && adInfo.adStyleConfInfo != null && adInfo.adStyleConfInfo.closeDelaySeconds > 0;
    }

    public static AdMatrixInfo.AdDataV2 getAdDataV2(AdTemplate adTemplate) {
        AdInfo info = AdInfoHelper.getAdInfo(adTemplate);
        return info.adMatrixInfo == null ? null : info.adMatrixInfo.adDataV2;
    }

    public static AdMatrixInfo.PreLandingPageTKInfo getPreLandingPageTkInfo(AdTemplate adTemplate) {
        AdMatrixInfo.AdDataV2 data = getAdDataV2(adTemplate);
        return data == null ? null : data.preLandingPageTKInfo;
    }

    public static String getPreLandingPageTkTemplateId(AdTemplate adTemplate) {
        AdMatrixInfo.PreLandingPageTKInfo info = getPreLandingPageTkInfo(adTemplate);
        return info == null ? null : info.templateId;
    }
}
