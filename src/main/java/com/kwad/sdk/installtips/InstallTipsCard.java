/*
 * Builds, shows and animates a small in-app tip card for an ad's app, offering either to install
 * its downloaded package or to launch it, and reports what the user taps. The constructor picks a
 * layout, binds the icon, label and button text, and wires both buttons to onClick. showInLayout
 * then adds the card to a FrameLayout, either at the top sliding down, or at the bottom sliding in
 * from the right when installMode and bottomStyle are both set. The slide distances are computed
 * while showing and reused by the hide animation. The card removes itself after ten seconds or on
 * a button tap, and InstallTipsManager is told of each show and each dismissal.
 */
package com.kwad.sdk.installtips;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.R;
import com.kwad.sdk.commercial.events.AdEventReporter;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.report.AdReportHelper;
import com.kwad.sdk.core.report.ReportExtraParams;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.m.ViewInflater;
import com.kwad.sdk.utils.AppLaunchHelper;
import com.kwad.sdk.utils.ScreenUtils;

public final class InstallTipsCard implements View.OnClickListener {
    /**
     * True means the card offers installation and false means it offers a launch; the bottom
     * layout and horizontal slide are used only when this and bottomStyle are both true.
     */
    private final boolean installMode;
    private final boolean bottomStyle;
    @NonNull
    private View mRootView;
    private ImageView iconView;
    private TextView contentView;
    private Button installButton;
    private View closeButton;

    @NonNull
    private final AdTemplate mAdTemplate;
    private final AdInfo mAdInfo;

    /**
     * Both stay 0 until showTopCard or showBottomCard sets the one it needs; createHideAnimator
     * reads the same value so the exit retraces the entry.
     */
    private int slideDistanceY;
    private int slideDistanceX;
    @NonNull
    private final Context mContext;
    /**
     * Consulted only in install mode: true sends reportActionEvent with explicit action and source
     * types, false sends the install-tips event codes instead.
     */
    private boolean needReport;

    public InstallTipsCard(
            @NonNull Context context,
            @NonNull AdTemplate adTemplate,
            boolean installMode,
            boolean bottomStyle,
            boolean needReport) {

        mContext = context;
        mAdTemplate = adTemplate;
        mAdInfo = AdTemplateHelper.getAdInfo(adTemplate);
        this.installMode = installMode;
        this.bottomStyle = bottomStyle;
        // inflateView reads installMode and bottomStyle, so those must be assigned before this
        // call, and bindData must follow because it uses the views that inflateView looks up.
        mRootView = inflateView();
        this.needReport = needReport;
        bindData();
    }

    public final void dismiss() {
        // A card with no parent has never been shown or was already removed, so this returns
        // without animating or notifying InstallTipsManager.
        if (mRootView.getParent() == null) {
            return;
        }
        final ViewGroup parentView = (ViewGroup) mRootView.getParent();
        final Animator animator = createHideAnimator(mRootView);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removal waits for the animation to end so the card stays visible while it slides
                // out.
                parentView.removeView(mRootView);
            }
        });
        animator.start();
        InstallTipsManager.getInstance().onTipDismissed();
    }

    private Animator createHideAnimator(View target) {
        final ObjectAnimator animator;
        // The exit direction must mirror show(): the bottom card leaves to the right by
        // slideDistanceX and the top card leaves upward by slideDistanceY.
        if (installMode && bottomStyle) {
            animator = ObjectAnimator.ofFloat(target, View.TRANSLATION_X, 0, slideDistanceX);
        } else {
            animator = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, 0, -slideDistanceY);
        }
        animator.setInterpolator(PathInterpolatorCompat.create(0f, 0.42f, 0.85f, 0.64f));
        animator.setDuration(260);
        return animator;
    }

    public final void showInLayout(FrameLayout frameLayout) {
        // An attached view cannot be added again, so a second call while the card is showing does
        // nothing.
        if (mRootView.getParent() != null) {
            return;
        }
        if (installMode && bottomStyle) {
            showBottomCard(frameLayout);
        } else {
            showTopCard(frameLayout);
        }
        InstallTipsManager.getInstance().onTipShown(this);
        // The timeout runs dismiss, which checks for a parent first, so if the user has already
        // closed the card this does nothing.
        mRootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
            //最多展示10秒
        }, 10000);
    }

    private void showTopCard(FrameLayout frameLayout) {
        final int cardHeight = mContext.getResources().getDimensionPixelSize(R.dimen.ksad_install_tips_card_height);
        final int cardMargin = mContext.getResources().getDimensionPixelSize(R.dimen.ksad_install_tips_card_margin);
        // Example: a 64 px card with an 8 px margin starts at translationY -72, fully above the
        // layout's top edge including its margin.
        slideDistanceY = cardHeight + cardMargin;
        ViewGroup.LayoutParams layoutParams = mRootView.getLayoutParams();
        // Existing FrameLayout params are reused; otherwise new ones give full width and the card
        // height before gravity and margins are applied.
        if (!(layoutParams instanceof FrameLayout.LayoutParams)) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cardHeight);
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
        params.gravity = Gravity.TOP;
        params.leftMargin = cardMargin;
        params.rightMargin = cardMargin;
        params.topMargin = cardMargin;
        mRootView.setTranslationY(-slideDistanceY);
        frameLayout.addView(mRootView, params);
        show();
    }

    private void showBottomCard(FrameLayout frameLayout) {
        int screenWidth = ScreenUtils.getScreenWidth(mContext);

        final Resources resources = mContext.getResources();
        final int cardMarginLeft = resources.getDimensionPixelSize(R.dimen.ksad_install_tips_bottom_margin_left);
        final int cardMarginBottom = resources.getDimensionPixelSize(R.dimen.ksad_install_tips_bottom_margin_bottom);
        // getDimensionPixelOffset truncates the dimension, whereas the margins above use
        // getDimensionPixelSize, which rounds.
        int cardHeight = resources.getDimensionPixelOffset(R.dimen.ksad_install_tips_bottom_height);

        // Example: a 1080 px wide screen and a 200 px left margin give 880, which is the card's
        // width when the layout spans the screen, so the starting translation puts it just past
        // the right edge.
        slideDistanceX = screenWidth - cardMarginLeft;
        ViewGroup.LayoutParams layoutParams = mRootView.getLayoutParams();
        if (!(layoutParams instanceof FrameLayout.LayoutParams)) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cardHeight);
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
        params.gravity = Gravity.BOTTOM;
        params.leftMargin = cardMarginLeft;
        // The bottom card has no right margin, so it runs to the right edge and slides in from
        // there.
        params.rightMargin = 0;
        params.bottomMargin = cardMarginBottom;
        mRootView.setTranslationX(slideDistanceX);
        frameLayout.addView(mRootView, params);
        show();
    }

    private void bindData() {
        installButton.setText(installMode ? StringDecoder.decode("hsHkxsDt") : StringDecoder.decode("heb+y9/o"));
        closeButton.setOnClickListener(this);
        installButton.setOnClickListener(this);

        final String icon = AdInfoHelper.getAppIconUrl(AdTemplateHelper.getAdInfo(mAdTemplate));
        KSImageLoader.loadAppIcon(iconView, icon, mAdTemplate, 8);
        final String appName = AdInfoHelper.getAppName(AdTemplateHelper.getAdInfo(mAdTemplate));

        // Names of 8 or more characters are cut to their first 7 and given a decoded suffix. For
        // example, a 10-character name keeps 7 characters, while a 7-character name is shown
        // unchanged.
        final String appNameFinal = appName.length() >= 8 ? appName.substring(0, 7) + StringDecoder.decode("TUFD")
                : appName;

        // The install and launch strings each take the shortened name as their format argument.
        final String content = mContext.getString(
                installMode ? R.string.ksad_install_tips : R.string.ksad_launch_tips, appNameFinal);
        contentView.setText(content);
    }

    private void show() {
        final ObjectAnimator animator;
        // The enter animation starts at the same offset the show methods set beforehand, so the
        // card does not jump when the animator takes over.
        if (installMode && bottomStyle) {
            animator = ObjectAnimator.ofFloat(mRootView, View.TRANSLATION_X, slideDistanceX, 0);
        } else {
            animator = ObjectAnimator.ofFloat(mRootView, View.TRANSLATION_Y, -slideDistanceY, 0);
        }
        animator.setInterpolator(PathInterpolatorCompat.create(0.25f, 0.1f, 0.27f, 0.87f));
        animator.setDuration(300);
        animator.start();
    }

    @SuppressLint("InflateParams")
    private View inflateView() {
        // Both layouts must contain all four ids looked up below, because bindData uses the
        // results without null checks.
        if (installMode && bottomStyle) {
            mRootView = ViewInflater.inflate(mContext, R.layout.ksad_install_tips_bottom, null);
        } else {
            mRootView = ViewInflater.inflate(mContext, R.layout.ksad_install_tips, null);
        }
        float elevation = mContext.getResources().getDimension(R.dimen.ksad_install_tips_card_elevation);
        ViewCompat.setElevation(mRootView, elevation);
        closeButton = mRootView.findViewById(R.id.ksad_install_tips_close);
        iconView = mRootView.findViewById(R.id.ksad_install_tips_icon);
        contentView = mRootView.findViewById(R.id.ksad_install_tips_content);
        installButton = mRootView.findViewById(R.id.ksad_install_tips_install);
        return mRootView;
    }

    @Override
    public void onClick(View v) {
        // Every tap, on either button, dismisses the card before the tap is reported or acted on.
        dismiss();
        final int installId = R.id.ksad_install_tips_install;
        if (v.getId() == installId) {
            if (installMode) {
                if (needReport) {
                    final ReportExtraParams extraParams = new ReportExtraParams();
                    extraParams.setActionType(29);
                    extraParams.setSourceType(23);
                    AdReportHelper.reportActionEvent(mAdTemplate, null, extraParams);
                } else {
                    AdReportHelper.reportInstallTipsEvent(mAdTemplate, 45);
                }
                // The APK path comes from the ad's download file. A failure is reported with code
                // 100003 and the stack trace, and a success reports the install start to both
                // reporters.
                AppLaunchHelper.installApk(AdInfoHelper.getDownloadFilePath(mAdInfo),
                        new AppLaunchHelper.AppLaunchCallback() {
                            @Override
                            public void onFailure(Throwable throwable) {
                                AdEventReporter.reportInstallError(
                                        mAdTemplate,
                                        100003,
                                        Log.getStackTraceString(throwable)
                                );
                            }

                            @Override
                            public void onSuccess() {
                                AdReportHelper.reportInstallStarted(mAdTemplate, 1);
                                AdEventReporter.reportInstallStart(mAdTemplate);
                            }
                        });
            } else {
                // The launch is reported only when launchApp returns true, but launch-tip event 47
                // is sent either way.
                if (AppLaunchHelper.launchApp(mContext, AdInfoHelper.getAppPackageName(mAdInfo))) {
                    AdReportHelper.reportAppLaunched(mAdTemplate);
                }
                AdReportHelper.reportLaunchTipsEvent(mAdTemplate, 47);
            }
        } else if (v.getId() == R.id.ksad_install_tips_close) {
            // Closing an install card follows the same needReport split as tapping install, with
            // close type 1 added to the action event; closing a launch card sends event 48.
            if (installMode) {
                if (needReport) {
                    final ReportExtraParams extraParams = new ReportExtraParams();
                    extraParams.setActionType(69);
                    extraParams.setSourceType(23);
                    extraParams.setCloseType(1);
                    AdReportHelper.reportActionEvent(mAdTemplate, null, extraParams);
                } else {
                    AdReportHelper.reportInstallTipsEvent(mAdTemplate, 46);
                }
            } else {
                AdReportHelper.reportLaunchTipsEvent(mAdTemplate, 48);
            }
        }
    }

}
