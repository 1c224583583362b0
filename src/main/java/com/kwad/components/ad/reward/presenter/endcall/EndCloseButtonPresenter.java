/*
 * Fades in the end card's close button, either at once or after a delay held in the shared ad
 * context, and routes its taps to a playable page. onBind reads whether closing is delayed for
 * this ad. onEndShow then runs or schedules the fade-in, which is skipped when the ad has played
 * and closing is delayed. onUnbind hides the button and cancels any pending fade-in.
 */
package com.kwad.components.ad.reward.presenter.endcall;

import android.view.View;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.reward.PlayableController;
import com.kwad.components.ad.reward.presenter.PlayableLauncher;
import com.kwad.components.ad.reward.presenter.RewardBasePresenter;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdMatrixHelper;
import com.kwad.sdk.utils.ThreadUtils;

public final class EndCloseButtonPresenter extends RewardBasePresenter implements View.OnClickListener, EndCardViewCallback {
    private View closeButton;
    private boolean closeDelayed;
    /**
     * This runs later on the UI thread when a delay is set, so it checks that the activity still
     * exists and is not finishing before touching the view.
     */
    private final Runnable showCloseRunnable = new Runnable() {
        @Override
        public final void run() {
            if (EndCloseButtonPresenter.this.getActivity() != null && !EndCloseButtonPresenter.this.getActivity().isFinishing()) {
                EndCloseButtonPresenter.invokeFadeInCloseButton(EndCloseButtonPresenter.this);
            }
        }
    };

    public static void invokeFadeInCloseButton(EndCloseButtonPresenter endCloseButtonPresenter) {
        endCloseButtonPresenter.fadeInCloseButton();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.closeButton = findViewById(R.id.ksad_end_close_btn);
        this.closeButton.setOnClickListener(this);
    }

    @Override
    public final void onBind() {
        super.onBind();
        this.closeDelayed = AdMatrixHelper.isCloseDelayed(AdInfoHelper.getAdInfo(this.adContext.mAdTemplate));
    }

    @Override
    public final void onEndShow() {
        if (this.adContext.playEnded) {
            return;
        }
        long delay = this.adContext.delayMillis;
        // A zero delay runs the fade-in synchronously on the calling thread. Any other value posts
        // it, which is why onUnbind must remove a pending post.
        if (delay == 0) {
            this.showCloseRunnable.run();
        } else {
            ThreadUtils.runOnUiThreadDelay(this.showCloseRunnable, delay);
        }
    }

    private void fadeInCloseButton() {
        Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + this.adContext.hasPlayed + StringDecoder.decode("") + this.closeDelayed);
        // Both flags must be true to keep the button hidden. For example, hasPlayed true with
        // closeDelayed false still fades it in.
        if (this.adContext.hasPlayed && this.closeDelayed) {
            return;
        }
        this.closeButton.setVisibility(0);
        // Alpha is reset to 0 before animating, so the 500 ms fade always starts from fully
        // transparent, even if the button was shown before.
        this.closeButton.setAlpha(0.0f);
        this.closeButton.animate().alpha(1.0f).setDuration(500L).start();
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        this.closeButton.setVisibility(8);
        ThreadUtils.removeUiThreadRunnable(this.showCloseRunnable);
    }

    @Override
    public final void onClick(View view) {
        if (view == this.closeButton) {
            PlayableSource playableSource = this.adContext.getPlayableSource();
            // The four pendant and action bar sources reopen the playable through the shared
            // controller. A null source or any other source launches it from the ad context
            // instead.
            if (playableSource != null && (playableSource.equals(PlayableSource.PENDANT_CLICK_NOT_AUTO) || playableSource.equals(PlayableSource.PENDANT_CLICK_AUTO) || playableSource.equals(PlayableSource.PENDANT_AUTO) || playableSource.equals(PlayableSource.ACTIONBAR_CLICK))) {
                PlayableController.getInstance().openPlayable();
            } else {
                PlayableLauncher.launch(this.adContext);
            }
        }
    }
}
