package com.kwad.sdk.core.response.b;

import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import java.util.Collections;

public final class c {
    // The template wrapped as the data a TK page renders
    public static AdResultData cW(AdTemplate adTemplate) {
        AdResultData data = new AdResultData();
        data.setAdTemplateList(Collections.singletonList(adTemplate));
        return data;
    }
}
