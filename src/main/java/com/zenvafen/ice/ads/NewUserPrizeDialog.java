/*
 * Non-cancelable dialog that offers a new-user reward. onCreate inflates the layout, then
 * setupView starts an optional countdown, a pulsing open button and a native ad. The reward is
 * claimed either by a click on the claim branch or when the countdown ends. Both paths run
 * hideCountDownAndReward, which either shows a reward-ad loading dialog or requests the reward and
 * shows the result dialog. show and dismiss keep the dialog-showing flag in FeatureFlags in step,
 * and the lifecycle overrides pause, resume or cancel the animations.
 */
package com.zenvafen.ice.ads;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.ad.FLAdLoader;
import com.pelvivel.superpower.ad.view.CommonNativeAdView;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.databinding.DialogNewUserPrizeBinding;
import com.pelvivel.superpower.ui.NewUserResultDialog;
import com.pelvivel.superpower.ui.dialog.RewardAdLoadingDialog;

import java.lang.ref.WeakReference;

public class NewUserPrizeDialog extends Dialog implements View.OnClickListener {
    /**
     * Static, so it outlives any single dialog. setupView overwrites it for each new dialog, and
     * onClick cancels it and sets it to null so it cannot fire later.
     */
    private static CountDownTimer countDownTimer;
    private final FragmentActivity activity;
    private DialogNewUserPrizeBinding binding;
    private ValueAnimator animator;

    private DialogInterface.OnClickListener cancelListener;
    private DialogInterface.OnClickListener confirmListener;
    private AdEventListener listener;

    private LottieHelper lottieHelper;
    /**
     * Copied from the risk config in setupView. It chooses between showing the loading dialog and
     * fetching the reward directly.
     */
    private boolean loadingMode = false;
    private RewardAdLoadingDialog loadingDialog;

    static {
        StringDecoder.decode("");
    }

    public NewUserPrizeDialog(@NonNull FragmentActivity activity) {
        super(activity, R.style.pn);
        this.activity = activity;
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // The flag is cleared after super.dismiss, matching show, which sets it after super.show.
        FeatureFlags.INSTANCE.setDialogShowing(false);
    }

    /**
     * Holds the dialog only weakly, so a timer that is still running does not keep a closed dialog
     * alive.
     */
    public static class PrizeCountDown extends CountDownTimer {
        private final WeakReference<NewUserPrizeDialog> activityRef;

        public PrizeCountDown(long millisInFuture, long countDownInterval, NewUserPrizeDialog dialog) {
            super(millisInFuture, countDownInterval);
            this.activityRef = new WeakReference<>(dialog);
        }

        @Override
        @SuppressLint("StringFormatInvalid")
        public void onTick(long millisUntilFinished) {
            NewUserPrizeDialog dialog = activityRef.get();
            if (dialog != null) {
                // Adding one rounds the seconds shown up: with 4,300 ms left, 4300/1000 = 4, plus
                // 1 = 5, so the last second shows 1 instead of 0.
                String value = ResUtils.getString(R.string.jq, (int) (millisUntilFinished / 1000) + 1);
                dialog.binding.tvCountdown.setText(value);
            }
        }

        @Override
        public void onFinish() {
            EventReporter2.trackClick(StringDecoder.decode(""));
            NewUserPrizeDialog dialog = activityRef.get();
            // A claim is made only while the dialog is still showing, so a timer that finishes
            // after the dialog is dismissed does not request a reward.
            if(dialog != null && dialog.isShowing()){
                dialog.hideCountDownAndReward();
                PrizeFlowTracker.onClaim();
            }
        }
    }


    private void fetchReward() {
        RewardRepository.requestNewUserReward(new ResultCallback<NewUserReward>() {
            @Override
            public void onSuccess(@NonNull NewUserReward data) {
                AppSettings.setUploadInterval(data.uploadInterval);
                // Long division drops the remainder before the float division. For example, amount
                // 123456 gives 1234, then 1234 / 100f = 12.34.
                long money = data.amount / 100;
                // 显示红包结果
                showNewUserDialog(money / 100f);


                // The cache follows the server's enabled flag. A disabled reward also resets the
                // cached value to 0.
                RedPacketCache.getInstance().setRewardFlag(data.enabled);
                if (!data.enabled) {
                    RedPacketCache.getInstance().setRewardValue(0L);
                }

                // Dismissing only while the activity is alive avoids touching a window whose host
                // is finishing or destroyed.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    dismiss();
                }

            }

            @Override
            public void onError(ApiError error) {
                // The close button is hidden in setupView and the dialog cannot be cancelled, so
                // showing it on error is the only way out after a failed request. onFailure does
                // the same.
                binding.ivClose.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(String message) {
                binding.ivClose.setVisibility(View.VISIBLE);
            }
        });

    }


    private void setupView() {
        binding.tvTitle.setText(StringDecoder.decode(""));

        ConfigManager.Config config = ConfigManager.getConfig(AdPlacement.ConfigKey.RED_PKG_RISK);
        // Converts seconds to milliseconds for the timer, which ticks every 1000 ms. For example,
        // 5 seconds becomes 5000.
        long amount = config.countdownSeconds * 1000L;
        if (config.countdownEnabled) {
            // The initial text is set here because the first onTick does not arrive until the
            // timer has started.
            binding.tvCountdown.setText(getContext().getString(R.string.jq, config.countdownSeconds));
            binding.tvCountdown.setVisibility(View.VISIBLE);
            countDownTimer = new PrizeCountDown(amount, 1000, this);
            countDownTimer.start();
        } else {
            binding.tvCountdown.setVisibility(View.GONE);
        }

        // Hidden at start and shown again only when the reward request fails.
        binding.ivClose.setVisibility(View.GONE);

        loadingMode = config.showLoading;

        startPulseAnimation();
        binding.ivClose.setOnClickListener(this);
        binding.btnOpen.setOnClickListener(this);


        // 广告加载
        loadNativeAd();

    }

    /**
     * 隐藏倒计时并领取奖励
     */
    private void hideCountDownAndReward() {
        binding.tvCountdown.setVisibility(View.GONE);
        // In loading mode the reward is not fetched here. The loading dialog dismisses this dialog
        // once its ad is shown.
        if (loadingMode) {
            showLoadingDialog();
        } else {
            fetchReward();
        }
    }

    /**
     * Builds the placement id from adType 1 to 5; any other value keeps the default id. The flags
     * change only the ids for types 3 and 5. The listener's onAdFinished is called on finish,
     * close or error.
     */
    private void showAdLoad(int adType, boolean isCsj, boolean isB) {
        String pid = StringDecoder.decode("");
        switch (adType) {
            case 1:
                pid = StringDecoder.decode("");
                break;
            case 2:
                pid = StringDecoder.decode("");
                break;
            case 3:
                pid = StringDecoder.decode("") +
                        (isCsj ? StringDecoder.decode("") : StringDecoder.decode("")) +
                        StringDecoder.decode("") +
                        1;
                break;
            case 4:
                pid = StringDecoder.decode("");
                break;
            case 5:
                pid = StringDecoder.decode("") +
                        (isB ? StringDecoder.decode("") : StringDecoder.decode("")) +
                        StringDecoder.decode("") +
                        (isB ? StringDecoder.decode("") : "");
                break;

        }
        FLAdLoader.showAd(activity, pid, new FLAdCallback() {
            @Override
            public void onAdRequest() {
                super.onAdRequest();
            }

            @Override
            public void onAdFinish(FLAdInfo ad) {
                super.onAdFinish(ad);
                if (listener != null) {
                    listener.onAdFinished();
                }
            }

            @Override
            public void onAdShow() {
                super.onAdShow();
                // Only a type-2 ad closes the loading dialog when it appears, and only if that
                // dialog is still visible.
                if (adType == 2) {
                    if (loadingDialog != null && loadingDialog.isVisible()) {
                        loadingDialog.dismiss();
                    }
                }
            }

            @Override
            public void onAdClose() {
                super.onAdClose();
                if (listener != null) {
                    listener.onAdFinished();
                }
            }

            @Override
            public void onAdError(FLAdInfo ad) {
                super.onAdError(ad);
                if (listener != null) {
                    listener.onAdFinished();

                }
            }
        });
    }

    /**
     * When a native ad for the placement is already cached, the container is shown at once with
     * the cached ad. Otherwise the container is shown when loading finishes, whether it succeeded
     * or not, and the ad is loaded and shown into it.
     */
    private void loadNativeAd() {
        FLAdLoader.Builder builder = new FLAdLoader.Builder(activity);
        builder.setWidth(DimenUtils.getDimensionPx(R.dimen.qqa));
        builder.setPid(AdPlacement.getNativePid());
        builder.setScene(StringDecoder.decode(""));
        FLAdLoader loader = builder.build();

        loader.setListener(new FLAdCallback() {
            @Override
            public void onAdRequest() {
                super.onAdRequest();
            }

            @Override
            public void onAdShow() {
                super.onAdShow();
            }
        });
        if (AdCache.isCached(AdPlacement.getNativePid())) {
            binding.adContainer.setVisibility(View.VISIBLE);
            loader.showCached(activity, binding.adContainer, new NativeAdViewHolder(new CommonNativeAdView(getContext())));
        } else {
            loader.setListener(new FLAdCallback() {
                @Override
                public void onLoadFinished(boolean isSuccess) {
                    super.onLoadFinished(isSuccess);
                    binding.adContainer.setVisibility(View.VISIBLE);
                }
            });
            loader.loadAndShow(activity, binding.adContainer, new NativeAdViewHolder(new CommonNativeAdView(getContext())));
        }
    }

    private void startPulseAnimation() {
        // Scales from 1 up to 1.2 and back over 600 ms, repeating until onDetachedFromWindow
        // cancels it.
        animator = ValueAnimator.ofFloat(1.f, 1.2f, 1.f);
        animator.addUpdateListener(animatorUpdateListener);

        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(600L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    /**
     * Applies the animated value to both axes of the open button, so it grows and shrinks evenly.
     */
    private final ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float val = (Float) animation.getAnimatedValue();
            binding.btnOpen.setScaleX(val);
            binding.btnOpen.setScaleY(val);
        }
    };


    private void showLoadingDialog() {
        // Returns early so that no fragment dialog is shown on an activity that is finishing or
        // destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        RewardAdLoadingDialog dialog = RewardAdLoadingDialog.Companion.newInstance(StringDecoder.decode(""), 0);
        dialog.show(activity.getSupportFragmentManager(), RewardAdLoadingDialog.class.getSimpleName());
        // The callback is a Kotlin function type, so the Java lambda must return Unit.
        dialog.setOnAdShown(() -> {
            dismiss();
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * 显示新手红包结果页
     *
     * @param rewardMoney 红包金额
     */
    private void showNewUserDialog(float rewardMoney) {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            NewUserResultDialog.newInstance(rewardMoney).show(activity.getSupportFragmentManager(), "");


        }
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps are dropped. ClickGuard is reset when the dialog leaves the window.
        if (ClickGuard.isFastClick(v)) {
            return;
        }
        int id = v.getId();
        // This branch shows ad type 1, dismisses, stops the countdown, then notifies
        // cancelListener with BUTTON_POSITIVE and listener with onCancel.
        if (id == R.id.i6) {
            showAdLoad(1, false, false);
            dismiss();
            EventReporter2.trackClick(StringDecoder.decode(""));
            // Cancelling and clearing the static timer stops onFinish from claiming after the
            // dialog has gone.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            if (cancelListener != null) {
                cancelListener.onClick(this, Dialog.BUTTON_POSITIVE);
            }

            if (listener != null) {
                listener.onCancel();
            }
        } else if (id == R.id.i9) {
            EventReporter2.trackClick(StringDecoder.decode(""));
            // The timer is cancelled before claiming, so a late onFinish cannot run
            // hideCountDownAndReward a second time.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            if (confirmListener != null) {
                confirmListener.onClick(this, Dialog.BUTTON_NEGATIVE);
            }
            hideCountDownAndReward();
            PrizeFlowTracker.onClaim();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lottieHelper = new LottieHelper(SuperPowerApplication.getInstance());
        lottieHelper.load(R.raw.f);

        this.binding = DialogNewUserPrizeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With neither an outside touch nor back able to cancel, only the click handlers and the
        // reward flow dismiss this dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ViewUtils.setupWindow(this, 0.7f);
        // setupView uses binding, so it must run after inflation and setContentView.
        setupView();
        PrizeFlowTracker.onShow();
        EventReporter2.trackShow(StringDecoder.decode(""));
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ClickGuard.reset();
        // Set to null after cancelling, so onStart does not resume it if the dialog is shown
        // again.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        binding.lottieView.cancelAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes only an animator that onStop paused.
        if (animator != null && !animator.isRunning()) {
            animator.resume();
        }
        if (!binding.lottieView.isAnimating()) {
            binding.lottieView.resumeAnimation();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
        if (binding.lottieView.isAnimating()) {
            binding.lottieView.pauseAnimation();
        }
        lottieHelper.release();
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show, the counterpart of the flag cleared in dismiss.
        FeatureFlags.INSTANCE.setDialogShowing(true);
    }

}
