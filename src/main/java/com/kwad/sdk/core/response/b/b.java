/*
 * Gets the ad's AdDataV2 through AdMatrixHelper and returns its activity template id, or null when
 * the data or its activityTKInfo is missing.
 */
package com.kwad.sdk.core.response.b;

import com.kwad.sdk.core.response.helper.AdMatrixHelper;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class b {
    // TK template id of the ad's full-screen activity page
    public static String cT(AdTemplate adTemplate) {
        AdMatrixInfo.AdDataV2 data = AdMatrixHelper.getAdDataV2(adTemplate);
        // The checks run in order, so a null data object is caught before activityTKInfo is read.
        return data == null || data.activityTKInfo == null ? null : data.activityTKInfo.templateId;
    }
}
