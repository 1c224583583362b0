/*
 * Returns a template's call-button text, taken from its AdInfo base info's adActionDescription, or
 * null when that base info is absent.
 */
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdTextHelper {
    public static String getCallButtonText(AdTemplate adTemplate) {
        AdInfo info = AdInfoHelper.getAdInfo(adTemplate);
        return info.adBaseInfo == null ? null : info.adBaseInfo.adActionDescription;
    }
}
