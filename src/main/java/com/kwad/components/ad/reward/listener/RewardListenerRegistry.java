package com.kwad.components.ad.reward.listener;

import com.kwad.sdk.api.KsRewardVideoAd;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

// The app's interaction listener of each shown reward ad, by the ad's unique id; an entry goes with
// the ad whose id string keys it.
public final class RewardListenerRegistry {
    private static final Map<String, KsRewardVideoAd.RewardAdInteractionListener> listeners = Collections.synchronizedMap(new WeakHashMap<>());

    public static void register(String uniqueId, KsRewardVideoAd.RewardAdInteractionListener listener) {
        listeners.put(uniqueId, listener);
    }

    public static KsRewardVideoAd.RewardAdInteractionListener getListener(String uniqueId) {
        return uniqueId == null ? null : listeners.get(uniqueId);
    }
}
