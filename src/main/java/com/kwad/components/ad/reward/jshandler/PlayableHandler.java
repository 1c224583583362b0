/*
 * Push handler that forwards each PlayableEventHandler event from the presenter's
 * PlayableController to JavaScript. At construction it registers itself with the controller, if
 * there is one, and it unregisters in onDestroy, so events stop reaching JavaScript after
 * destruction.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.reward.RewardAdContext;
import com.kwad.components.core.playable.PlayableController;
import com.kwad.components.core.webview.bridge.handler.JsPushHandler;
import com.kwad.components.core.webview.jshandler.PlayableEventHandler;

public final class PlayableHandler extends JsPushHandler implements PlayableEventHandler.Listener {
    @Nullable
    private PlayableController playable;

    public PlayableHandler(@NonNull final RewardAdContext presenter) {
      playable = presenter.playable;
      if (playable != null) {
            playable.registerListener(this);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
      return StringDecoder.decode("");
    }

    @Override
    public final void onDestroy() {
      // super.onDestroy runs first. The listener is then removed and the reference cleared, so a
      // second onDestroy does not unregister again.
      super.onDestroy();
      if (playable != null) {
            playable.unregisterListener(this);
            playable = null;
        }
    }

    @Override
    public final void onEvent(PlayableEventHandler.Event result) {
      super.notifyJs(result);
    }
}
