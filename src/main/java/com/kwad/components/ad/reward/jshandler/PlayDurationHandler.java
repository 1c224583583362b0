/*
 * Ad action handler for the reward page that adds two behaviours to AdActionHandler: one kind of
 * action becomes a delayed jump to a page through RewardAdContext, and click reports carry a play
 * duration. The presenter is held weakly. Once it is collected, actions fall back to the parent
 * handling, and the duration falls back to the startTime passed in. The page id and start time are
 * fixed at construction.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.reward.RewardAdContext;
import com.kwad.components.ad.reward.helper.ClickReporter;
import com.kwad.components.core.webview.jshandler.AdActionHandler;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.report.ReportExtraParams;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.utils.ThreadUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class PlayDurationHandler extends AdActionHandler {
    /**
     * Used as a fallback duration only when positive, so -1 or 0 means no duration is set from it.
     */
    private long startTime = -1;
    private String pageId;
    private WeakReference<RewardAdContext> presenterRef;

    public PlayDurationHandler(@Nullable final RewardAdContext presenter, final String pageId,
                               final long startTime, final JsBridgeContext helper) {
        super(helper);
        this.pageId = pageId;
        this.startTime = startTime;
        if (presenter != null) {
        this.presenterRef = new WeakReference<>(presenter);
        }
    }

    @Override
    public final void reportClick(final boolean isVideoSoundEnable, final AdTemplate mAdTemplate,
                        @Nullable final JSONObject templateData, @Nullable final ReportExtraParams extraParams) {
        // null is passed in place of templateData, so the click reporter never receives the
        // template JSON.
        ClickReporter.report(isVideoSoundEnable, mAdTemplate, null, extraParams);
    }

  @Override
    public final void handleAction(@NonNull final AdActionHandler.ActionData action) {
      // When handleRewardAction returns true, the parent never sees the action, and its default
      // handling is skipped.
      if (!handleRewardAction(action)) {
        super.handleAction(action);
    }
  }

    // Action type 140 with a payload type of 18 jumps to the page after a short delay.
    private boolean handleRewardAction(final AdActionHandler.ActionData actionDataBean) {
      // The three conditions are checked in this order, so the payload is parsed only for type 140
      // with personalized ads enabled. For example, type 140 with a payload field of 17 returns
      // false and goes to the parent.
      if (actionDataBean.getActionType() != 140 || !ConfigManager.isPersonalizedAdEnabled() || !isPlayableAction(actionDataBean.getPayload())) {
        return false;
        }
        if (presenterRef != null && presenterRef.get() != null) {
            final RewardAdContext presenter = presenterRef.get();
            // The runnable holds a strong reference to the presenter, keeping it alive for the
            // 1500 ms delay even if nothing else does.
            ThreadUtils.runOnUiThreadDelay(new Runnable() {
                @Override
              public final void run() {
                    presenter.jumpToPage(PlayDurationHandler.this.pageId);
                }
            }, 1500);
            return true;
        } else {
            return false;
        }
    }

  private static boolean isPlayableAction(String data) {
    try {
      // optInt gives 0 when the decoded field is absent, so only an explicit 18 counts.
      // Unparseable payloads land in the catch and return false.
      return new JSONObject(data).optInt(StringDecoder.decode("")) == 18;
    } catch (Exception ignore) {
    }
    return false;
  }

  @Override
    public final void fillReportParams(final ReportExtraParams params) {
      super.fillReportParams(params);
        // A live presenter wins, and its tracker's current duration is used. For example, with no
        // presenter and startTime 3200, 3200 is set; with startTime -1, no duration is set.
        if (presenterRef != null && presenterRef.get() != null) {
            RewardAdContext presenter = presenterRef.get();
            params.setPlayDuration(presenter.playDurationTracker.getPlayDuration());
        } else if (startTime > 0) {
            params.setPlayDuration(startTime);
        }
    }
}
