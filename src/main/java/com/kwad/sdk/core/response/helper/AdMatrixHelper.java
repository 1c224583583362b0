package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdMatrixHelper {
    public static boolean isCloseDelayed(AdInfo adInfo) {
        return adInfo.adStyleConfInfo.closeDelaySeconds > 0;
    }

    public static AdMatrixInfo.PreLandingPageTKInfo getPreLandingPageTkInfo(AdTemplate adTemplate) {
        return AdInfoHelper.getAdInfo(adTemplate).adMatrixInfo.adDataV2.preLandingPageTKInfo;
    }

    public static String getPreLandingPageTkTemplateId(AdTemplate adTemplate) {
        AdMatrixInfo.PreLandingPageTKInfo info = getPreLandingPageTkInfo(adTemplate);
        return info == null ? null : info.templateId;
    }
}
