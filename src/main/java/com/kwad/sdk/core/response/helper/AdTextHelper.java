package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdTextHelper {
    public static String getCallButtonText(AdTemplate adTemplate) {
        return AdInfoHelper.getAdInfo(adTemplate).adBaseInfo.adActionDescription;
    }
}
