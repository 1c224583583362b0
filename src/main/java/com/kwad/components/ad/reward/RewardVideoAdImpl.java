/*
 * Exposes one AdResultData as a KsRewardVideoAd. The app's interaction listener is kept in
 * RewardListenerRegistry under the unique id of the first proceed template.
 */
package com.kwad.components.ad.reward;

import com.kwad.components.ad.reward.listener.RewardListenerRegistry;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import java.util.List;

public class RewardVideoAdImpl implements KsRewardVideoAd {
    private final AdResultData adResultData;

    public RewardVideoAdImpl(AdResultData adResultData) {
        this.adResultData = adResultData;
    }

    /**
     * An empty proceed list yields a new blank AdTemplate instead of an IndexOutOfBoundsException,
     * so the listener is then registered under that blank template's id.
     */
    public AdTemplate getAdTemplate() {
        List<AdTemplate> list = adResultData.getProceedTemplateList();
        return list.isEmpty() ? new AdTemplate() : list.get(0);
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        // The template is looked up on each call; registering again for the same id replaces the
        // earlier listener in the registry's map.
        RewardListenerRegistry.register(getAdTemplate().getUniqueId(), listener);
    }
}
