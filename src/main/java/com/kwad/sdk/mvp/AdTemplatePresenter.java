/*
 * Holds one public AdTemplate field and nothing else.
 */
package com.kwad.sdk.mvp;

import com.kwad.sdk.core.response.model.AdTemplate;

public class AdTemplatePresenter {
    public AdTemplate mAdTemplate;
}
