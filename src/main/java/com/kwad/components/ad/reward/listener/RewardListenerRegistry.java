package com.kwad.components.ad.reward.listener;

import com.kwad.sdk.api.KsRewardVideoAd;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// The app's interaction listener of each shown reward ad, by the ad's unique id.
public final class RewardListenerRegistry {
    private static final Map<String, KsRewardVideoAd.RewardAdInteractionListener> listeners = new ConcurrentHashMap<>();

    public static void register(String uniqueId, KsRewardVideoAd.RewardAdInteractionListener listener) {
        listeners.put(uniqueId, listener);
    }

    public static KsRewardVideoAd.RewardAdInteractionListener getListener(String uniqueId) {
        return uniqueId == null ? null : listeners.get(uniqueId);
    }
}
