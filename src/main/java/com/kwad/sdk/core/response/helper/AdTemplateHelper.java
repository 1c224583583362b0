/*
 * Hands back the AdInfo for a template by delegating straight to AdInfoHelper.getAdInfo, with no
 * checks of its own.
 */
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdTemplateHelper {
    public static AdInfo getAdInfo(AdTemplate adTemplate) {
        return AdInfoHelper.getAdInfo(adTemplate);
    }
}
