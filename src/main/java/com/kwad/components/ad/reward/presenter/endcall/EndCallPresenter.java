/*
 * Shows a single call button on the reward ad's end card and turns taps on it into an ad click.
 * When the end card appears, onEndShow picks the left or right button by the context's screen
 * orientation value, sets its text from the ad template, hides the other one and reports a show
 * event. A tap goes through AdClickHandler, and once it confirms the click, the presenter reports
 * the call action and then tells the shared click handler. onUnbind hides both buttons again.
 */
package com.kwad.components.ad.reward.presenter.endcall;

import android.view.View;
import android.widget.TextView;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.reward.presenter.RewardBasePresenter;
import com.kwad.components.ad.reward.report.RewardEventReporter;
import com.kwad.components.core.interaction.click.AdClickHandler;
import com.kwad.sdk.R;
import com.kwad.sdk.core.report.AdReportHelper;
import com.kwad.sdk.core.report.ReportExtraParams;
import com.kwad.sdk.core.response.helper.AdTextHelper;

public final class EndCallPresenter extends RewardBasePresenter implements View.OnClickListener, EndCardViewCallback {
    private TextView leftCallButton;
    private TextView rightCallButton;

    /**
     * Forwards to the private startCallAction so the anonymous click listener in onClick can reach
     * it.
     */
    public static void invokeStartCallAction(EndCallPresenter endCallPresenter) {
        endCallPresenter.startCallAction();
    }

    public static void invokeNotifyAdClick(EndCallPresenter endCallPresenter) {
        endCallPresenter.notifyAdClick();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.leftCallButton = (TextView) findViewById(R.id.ksad_end_left_call_btn);
        this.rightCallButton = (TextView) findViewById(R.id.ksad_end_right_call_btn);
    }

    @Override
    public final void onBind() {
        super.onBind();
    }

    @Override
    public final void onEndShow() {
        // Nothing is bound or reported once the context's playEnded flag is set, so a later
        // end-card show leaves the buttons as they are.
        if (this.adContext.playEnded) {
            return;
        }
        bindCallButtons();
    }

    private void reportCallShow() {
        AdReportHelper.reportAdEvent(this.adContext.mAdTemplate, 17, this.adContext.mReportExtData);
    }

    private void bindCallButtons() {
        String callText = AdTextHelper.getCallButtonText(this.adContext.mAdTemplate);
        // Exactly one button is made visible. Orientation value 1 uses the left button and any
        // other value uses the right one, and the hidden button gets no listener here.
        if (this.adContext.mScreenOrientation == 1) {
            this.rightCallButton.setVisibility(8);
            this.leftCallButton.setText(callText);
            this.leftCallButton.setVisibility(0);
            this.leftCallButton.setOnClickListener(this);
        } else {
            this.leftCallButton.setVisibility(8);
            this.rightCallButton.setText(callText);
            this.rightCallButton.setVisibility(0);
            this.rightCallButton.setOnClickListener(this);
        }
        // The show event is sent each time the buttons are bound, after the visible button is set
        // up.
        reportCallShow();
    }

    private void startCallAction() {
        // Touch coordinates are read from the root container when the click is confirmed, not when
        // the button was first touched.
        ReportExtraParams reportParams = new ReportExtraParams().setTouchCoords(this.adContext.mRootContainer.getTouchCoords()).setElementType(39);
        RewardEventReporter.report(this.adContext.mAdTemplate, StringDecoder.decode(""), StringDecoder.decode(""), reportParams, this.adContext.mReportExtData);
    }

    private void notifyAdClick() {
        this.adContext.adClickHandler.performAdClick();
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        this.leftCallButton.setVisibility(8);
        this.rightCallButton.setVisibility(8);
    }

    @Override
    public final void onClick(View view) {
        // Only the two call buttons are handled. Auto download is off, and the report and the
        // click notification run only from the listener callback, report first.
        if (view == this.leftCallButton || view == this.rightCallButton) {
            AdClickHandler.handleClick(new AdClickHandler.AdClickRequestBuilder(view.getContext()).setAdTemplate(this.adContext.mAdTemplate).setApkDownloadHelper(this.adContext.mApkDownloadHelper).setAutoDownload(false).setClickType(1).setAdClickListener(new AdClickHandler.AdClickListener() {
                @Override
                public final void onAdClicked() {
                    EndCallPresenter.invokeStartCallAction(EndCallPresenter.this);
                    EndCallPresenter.invokeNotifyAdClick(EndCallPresenter.this);
                }
            }));
        }
    }
}
