/*
 * Shows a TK-rendered pre-landing card over the reward ad when playback ends or is skipped, if the
 * ad's matrix info allows it for that event. The card starts invisible and unclickable. onPlayEnd,
 * onSkip and the page-change listener each lead to setPageVisible(true), but only while pageShown
 * is true and the pre-landing info exists. onBind reads the info and registers the presenter as
 * page listener and reward reporter on the shared context, and onUnbind removes both. Visibility
 * changes are posted to the container and paired with show or hide notifications to the bound TK
 * handler.
 */
package com.kwad.components.ad.reward.presenter.tkpage;

import android.widget.FrameLayout;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.reward.RewardAdContext;
import com.kwad.components.ad.reward.jshandler.AdRewardReporter;
import com.kwad.components.ad.reward.listener.RewardPageListener;
import com.kwad.components.ad.reward.listener.RewardPageListenerAdapter;
import com.kwad.components.ad.reward.page.BackPressHandleResult;
import com.kwad.components.ad.reward.presenter.tk.RewardPagePresenter;
import com.kwad.components.core.webview.jshandler.JsAdLayoutHandler;
import com.kwad.components.core.webview.jshandler.JsTkHandler;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdMatrixHelper;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.ui.util.ViewLocationUtils;
import com.kwad.sdk.utils.ScreenUtils;
import com.kwad.sdk.widget.KSFrameLayout;

public final class PreLandingPageTkPresenter extends RewardPagePresenter implements AdRewardReporter {
    private JsTkHandler tkHandler;
    private AdMatrixInfo.PreLandingPageTKInfo preLandingTkInfo;
    private boolean pageShown = false;
    /**
     * Reacts to page changes by trying the play-end display, unless the context has blocked the
     * play-end page.
     */
    private RewardPageListener pageListener = new RewardPageListenerAdapter() {
        @Override
        public final void onPageChanged() {
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + PreLandingPageTkPresenter.getAdContextForLog(PreLandingPageTkPresenter.this).playEndPageBlocked);
            if (PreLandingPageTkPresenter.getAdContext(PreLandingPageTkPresenter.this).playEndPageBlocked) {
                return;
            }
            PreLandingPageTkPresenter.tryShowOnPlayEnd(PreLandingPageTkPresenter.this);
        }
    };

    /**
     * The work is posted to the container, so the visibility change runs on its UI thread after
     * work already queued. Visible maps to VISIBLE (0) and hidden to INVISIBLE (4), which keeps
     * the card's layout space.
     */
    private void setPageVisible(final boolean visible) {
        Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + visible);
        this.pageContainer.post(new Runnable() {
            @Override
            public final void run() {
                PreLandingPageTkPresenter.getPageContainer(PreLandingPageTkPresenter.this).setVisibility(visible ? 0 : 4);
                PreLandingPageTkPresenter.getClickableContainer(PreLandingPageTkPresenter.this).setClickable(visible);
                // Before bindTkHandler runs, the handler is null and no notifications are sent.
                // Otherwise start and end are sent back to back, since nothing animates between
                // them.
                if (PreLandingPageTkPresenter.getTkHandler(PreLandingPageTkPresenter.this) != null) {
                    if (visible) {
                        PreLandingPageTkPresenter.getTkHandler(PreLandingPageTkPresenter.this).notifyShowStart();
                        PreLandingPageTkPresenter.getTkHandler(PreLandingPageTkPresenter.this).notifyShowEnd();
                    } else {
                        PreLandingPageTkPresenter.getTkHandler(PreLandingPageTkPresenter.this).notifyHideStart();
                        PreLandingPageTkPresenter.getTkHandler(PreLandingPageTkPresenter.this).notifyHideEnd();
                    }
                }
            }
        });
    }

    public static RewardAdContext getAdContextForLog(PreLandingPageTkPresenter preLandingPageTkPresenter) {
        return preLandingPageTkPresenter.adContext;
    }

    public static RewardAdContext getAdContext(PreLandingPageTkPresenter preLandingPageTkPresenter) {
        return preLandingPageTkPresenter.adContext;
    }

    public static void tryShowOnPlayEnd(PreLandingPageTkPresenter preLandingPageTkPresenter) {
        preLandingPageTkPresenter.showPlayEndPage();
    }

    public static KSFrameLayout getPageContainer(PreLandingPageTkPresenter preLandingPageTkPresenter) {
        return preLandingPageTkPresenter.pageContainer;
    }

    /**
     * Returns the same pageContainer as getPageContainer, so the clickable flag in setPageVisible
     * is set on the card container itself.
     */
    public static KSFrameLayout getClickableContainer(PreLandingPageTkPresenter preLandingPageTkPresenter) {
        return preLandingPageTkPresenter.pageContainer;
    }

    public static JsTkHandler getTkHandler(PreLandingPageTkPresenter preLandingPageTkPresenter) {
        return preLandingPageTkPresenter.tkHandler;
    }

    @Override
    public final void onBind() {
        super.onBind();
        this.preLandingTkInfo = AdMatrixHelper.getPreLandingPageTkInfo(this.adContext.mAdTemplate);
        // These registrations are undone in onUnbind. Without that, the context would keep calling
        // a presenter that is no longer bound.
        this.adContext.addPageListener(this.pageListener);
        this.adContext.addRewardReporter(this);
    }

    @Override
    public final void onPageHide() {
        super.onPageHide();
        // pageShown is cleared before hiding, so a later play-end, skip or page change cannot show
        // the card until onPageShow runs again.
        this.pageShown = false;
        Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        setPageVisible(false);
    }

    @Override
    public final void onPageShow() {
        super.onPageShow();
        Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        // Only records that the page is showing. The card itself stays hidden until a play-end,
        // skip or page-change event arrives.
        this.pageShown = true;
    }

    @Override
    public final String getTKReaderScene() {
        return StringDecoder.decode("");
    }

    @Override
    public final String getTkTemplateId() {
        return AdMatrixHelper.getPreLandingPageTkTemplateId(this.adContext.mAdTemplate);
    }

    public final BackPressHandleResult handleBackPress() {
        FrameLayout frameLayout;
        // Back press is passed to the handler only when a handler and a container exist and the
        // container is VISIBLE. An INVISIBLE card, or a missing handler or container, gives
        // NOT_HANDLED.
        return (this.backPressHandler == null || (frameLayout = this.pageContainer) == null) ? BackPressHandleResult.NOT_HANDLED : frameLayout.getVisibility() == 0 ? this.backPressHandler.handleBackPress() : BackPressHandleResult.NOT_HANDLED;
    }

    @Override
    public final int getViewId() {
        return R.id.ksad_pre_form_card;
    }

    @Override
    public final void onPlayEnd() {
        Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        showPlayEndPage();
    }

    @Override
    public final void onSkip() {
        Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        showSkipPage();
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        this.adContext.removePageListener(this.pageListener);
        this.adContext.removeRewardReporter(this);
    }

    private void showPlayEndPage() {
        AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo;
        // Needs both the shown flag and the parsed info, and either one missing makes this a
        // no-op. After that, the info's play-end flag decides whether the card appears.
        if (!this.pageShown || (preLandingPageTKInfo = this.preLandingTkInfo) == null) {
            return;
        }
        Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + this.preLandingTkInfo.isPlayEndShow());
        if (preLandingPageTKInfo.isPlayEndShow()) {
            setPageVisible(true);
        }
    }

    @Override
    public final void resetLayout(FrameLayout frameLayout) {
        // The card starts INVISIBLE and unclickable, the same state that setPageVisible(false)
        // produces.
        frameLayout.setVisibility(4);
        frameLayout.setClickable(false);
    }

    @Override
    public final void adjustLayoutSize(JsAdLayoutHandler.JsAdLayoutParams layoutParams) {
        // Screen size converted from pixels to density-independent units
        float density = ViewLocationUtils.getDensity(getContext());
        // Adding 0.5 before the int cast rounds to the nearest unit. For example, 1080 px at
        // density 3.0 gives 360, while 1082 px gives 360.67 + 0.5 = 361.17, so 361.
        layoutParams.width = (int) ((ScreenUtils.getScreenWidth(getContext()) / density) + 0.5f);
        layoutParams.height = (int) ((ScreenUtils.getScreenHeight(getContext()) / density) + 0.5f);
    }

    @Override
    public final void bindTkHandler(JsTkHandler jsTkHandler) {
        super.bindTkHandler(jsTkHandler);
        // Stored so setPageVisible can send show and hide notifications, after the superclass has
        // received it.
        this.tkHandler = jsTkHandler;
    }

    private void showSkipPage() {
        AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo;
        // Uses the same gate as showPlayEndPage, but here the info's skip flag decides whether the
        // card appears.
        if (!this.pageShown || (preLandingPageTKInfo = this.preLandingTkInfo) == null) {
            return;
        }
        Logger.debug(StringDecoder.decode(""), StringDecoder.decode("") + this.preLandingTkInfo.isSkipShow());
        if (preLandingPageTKInfo.isSkipShow()) {
            setPageVisible(true);
        }
    }
}
