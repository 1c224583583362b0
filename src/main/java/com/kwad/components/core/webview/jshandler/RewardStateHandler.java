/*
 * updateRewardState passes the given model unchanged to notifyJs of the JsPushHandler base, and
 * getKey returns the empty string as this handler's key.
 */
package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;
import com.kwad.components.core.webview.bridge.handler.JsPushHandler;
import com.kwad.sdk.core.response.base.ResponseModel;

// Pushes the reward state to the page.
public class RewardStateHandler extends JsPushHandler {
    @NonNull
    @Override
    public String getKey() {
        return "";
    }

    public void updateRewardState(ResponseModel state) {
        notifyJs(state);
    }
}
