package com.kwad.sdk.core.response.b;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class b {
    // TK template id of the ad's full-screen activity page
    public static String cT(AdTemplate adTemplate) {
        return AdInfoHelper.getAdInfo(adTemplate).adMatrixInfo.adDataV2.activityTKInfo.templateId;
    }
}
