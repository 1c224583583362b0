/*
 * Wraps one AdTemplate that can't be replaced after creation. The private constructor leaves
 * create as the only way to build one, and RewardDialogPresenter receives it in bindData and
 * render.
 */
package com.kwad.components.ad.reward.widget;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class RewardPresenterContext {
    private final AdTemplate adTemplate;

    private RewardPresenterContext(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }

    public static RewardPresenterContext create(AdTemplate adTemplate) {
        return new RewardPresenterContext(adTemplate);
    }

    public AdTemplate getAdTemplate() {
        return adTemplate;
    }
}
