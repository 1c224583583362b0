/*
 * Shows the reward page's playable and stores it in the PlayableController singleton, whose
 * openPlayable can show it again.
 */
package com.kwad.components.ad.reward.presenter;

import com.kwad.components.ad.reward.PlayableController;
import com.kwad.components.ad.reward.RewardAdContext;

public final class PlayableLauncher {
    public static void launch(RewardAdContext context) {
        // A null context or playable does nothing and leaves the singleton's stored playable
        // unchanged.
        if (context == null || context.playable == null) {
            return;
        }
        PlayableController.getInstance().setCurrent(context.playable);
        context.playable.show();
    }
}
