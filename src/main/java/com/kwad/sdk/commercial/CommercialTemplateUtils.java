/*
 * Turns an ad template's style number into its ad type text, which is just the decimal string; for
 * example, style 2 gives "2".
 */
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class CommercialTemplateUtils {
    public static String getAdType(AdTemplate adTemplate) {
        return getAdTypeByStyle(AdInfoHelper.getAdStyle(adTemplate));
    }

    public static String getAdTypeByStyle(int adStyle) {
        return String.valueOf(adStyle);
    }
}
