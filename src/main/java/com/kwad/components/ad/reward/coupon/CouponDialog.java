/*
 * Shows a coupon card over the reward page and runs it through a fixed sequence. bindData fills
 * the texts from the ad template's first coupon, and once the root view has been attached it
 * scales the card in, reports an event, and fades the background image. After the configured show
 * duration it shrinks the card toward an anchor point given by the caller. CouponDisplayInfo turns
 * a coupon's raw fields into display text, and the listener receives both the action button tap
 * and the end of the exit animation.
 */
package com.kwad.components.ad.reward.coupon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.components.ad.reward.config.RewardAdHelper;
import com.kwad.components.ad.reward.widget.RewardDialogPresenter;
import com.kwad.components.ad.reward.widget.RewardPresenterContext;
import com.kwad.sdk.R;
import com.kwad.sdk.core.report.AdReportHelper;
import com.kwad.sdk.core.response.helper.AdAppInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.m.ViewInflater;
import com.kwad.sdk.utils.ThreadUtils;
import com.kwad.sdk.view.util.ViewLocationUtils;

import java.util.ArrayList;
import java.util.Collection;

public final class CouponDialog extends RewardDialogPresenter
        implements View.OnClickListener {

    /**
     * Null until setListener is called; each callback checks it, so without a listener taps and
     * animation ends are dropped.
     */
    @Nullable
    private CouponDialogListener listener;

    private final ViewGroup rootView;
    private ImageView bgImageView;
    private View cardView;
    private TextView titleView;
    private TextView contentView;
    private TextView descView;
    private Button actionButton;
    /**
     * Anchor screen position as x then y, taken from the constructor; when it is null or shorter
     * than two entries, the exit animation skips the move toward it.
     */
    private int[] anchorLocation;

    /**
     * Runs two float property animations from 0 to 1 together for 300 ms on the given view; the
     * property names come from StringDecoder.
     */
    private static Animator buildEnterAnimator(View view) {

        long sDuration = 300;

        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), 0f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), 0f, 1f);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(sDuration);
        set.playTogether(alpha, scaleX);

        return set;
    }

    /**
     * Every part plays together under one 500 ms set: two animators from 1 to 0 on a slow-start
     * curve, an optional move toward the anchor, and a two-step animation that runs in order.
     */
    private Animator buildExitAnimator(View view) {

        long sDuration = 500;
        long sAlphaChangeDuration = 200;

        Interpolator scaleInterpolator = PathInterpolatorCompat.create(0.89f, 0.02f, 0.72f, 1f);
        Collection<Animator> itemAnimators = new ArrayList<>();

        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), 1f, 0f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), 1f, 0f);

        scaleXAnim.setInterpolator(scaleInterpolator);
        scaleYAnim.setInterpolator(scaleInterpolator);
        itemAnimators.add(scaleXAnim);
        itemAnimators.add(scaleYAnim);

        // Move the card towards the anchor view when its location is known
        if (anchorLocation != null && anchorLocation.length >= 2) {
            // The end values are the offset from the card to the anchor, so both locations must be
            // in the same coordinate space; for example, anchor (100, 1500) and card (200, 800)
            // give -100 and 700.
            int[] viewLocation = ViewLocationUtils.getViewLocation(view);
            if (viewLocation != null) {
                Interpolator transInterpolator = PathInterpolatorCompat.create(0.33f, 0, 0.83f, 1f);
                ObjectAnimator transXAnim = ObjectAnimator.ofFloat(view, StringDecoder.decode(""),
                        anchorLocation[0] - viewLocation[0]);
                ObjectAnimator transYAnim = ObjectAnimator.ofFloat(view, StringDecoder.decode(""),
                        anchorLocation[1] - viewLocation[1]);
                transXAnim.setInterpolator(transInterpolator);
                transYAnim.setInterpolator(transInterpolator);
                itemAnimators.add(transXAnim);
                itemAnimators.add(transYAnim);
            }
        }

        // The first step holds the value at 1 and the second then drops it to 0, so the drop
        // begins only after the first step ends.
        ObjectAnimator beforeAlphaAnim = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), 1f, 1f);
        beforeAlphaAnim.setDuration(sAlphaChangeDuration);
        ObjectAnimator afterAlphaAnim = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), 1f, 0f);
        afterAlphaAnim.setDuration(sAlphaChangeDuration);
        AnimatorSet alphaAnim = new AnimatorSet();
        alphaAnim.playSequentially(beforeAlphaAnim, afterAlphaAnim);
        itemAnimators.add(alphaAnim);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(sDuration);
        set.playTogether(itemAnimators);

        return set;
    }

    /**
     * Starts from the view's current value as read by getAlpha, not from a fixed 1, so a
     * background that is already partly faded does not jump before it fades to 0.
     */
    private static Animator buildFadeOutAnimator(ImageView view, long duration) {
        float alpha = view.getAlpha();

        ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), alpha, 0f);
        animator.setDuration(duration);

        return animator;
    }

    /**
     * Inflates the layout and looks up the child views at once, so the views and the button's
     * click handler exist before any data or listener arrives.
     */
    public CouponDialog(Context context, @Nullable ViewGroup parent, @Nullable int[] anchor) {
        this.anchorLocation = anchor;
        rootView = (ViewGroup) ViewInflater.inflate(context,
                R.layout.ksad_reward_coupon_dialog, parent, false);
        bindViews(rootView);
    }

    @Override
    public void bindData(RewardPresenterContext config) {
        super.bindData(config);
        // displayInfo is null when the template has no product info or no usable coupon;
        // bindCouponInfo then leaves the texts as inflated, but the animation sequence below still
        // runs.
        final CouponDisplayInfo displayInfo = CouponDisplayInfo.fromTemplate(config.getAdTemplate());
        bindCouponInfo(displayInfo);

        // The same value sets both the background fade length and the delay before the exit, so
        // the fade ends as the exit animation starts.
        final long duration = RewardAdHelper.getCouponShowDuration();
        // Posting to the root view delays the start until the view's message queue runs it, so the
        // card is animated only after the view is attached.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                Animator enterAnim = buildEnterAnimator(cardView);
                enterAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Removing the listener keeps the report, the fade and the exit timer from
                        // firing a second time if the animator ends again.
                        enterAnim.removeListener(this);

                        AdReportHelper.reportEvent(config.getAdTemplate(), 169, null);

                        Animator fadeOutAnim = buildFadeOutAnimator(bgImageView, duration);
                        fadeOutAnim.start();

                        // The delay is counted from the end of the enter animation, not from
                        // bindData.
                        ThreadUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playExitAnimation();
                            }
                        }, null, duration);
                    }
                });
                enterAnim.start();
            }
        });
    }

    /**
     * The button gets this dialog as its click handler, which is why onClick checks only for that
     * view.
     */
    private void bindViews(ViewGroup view) {
        cardView = view.findViewById(R.id.ksad_coupon_dialog_card);
        bgImageView = view.findViewById(R.id.ksad_coupon_dialog_bg);
        titleView = view.findViewById(R.id.ksad_coupon_dialog_title);
        contentView = view.findViewById(R.id.ksad_coupon_dialog_content);
        descView = view.findViewById(R.id.ksad_coupon_dialog_desc);
        actionButton = view.findViewById(R.id.ksad_coupon_dialog_btn_action);
        actionButton.setOnClickListener(this);
    }

    @Override
    public ViewGroup getRootView() {
        return rootView;
    }

    /**
     * A null info leaves every view untouched; each view is also checked for null in case the
     * layout lacks it.
     */
    private void bindCouponInfo(CouponDisplayInfo info) {
        if (info == null) {
            return;
        }
        if (titleView != null) {
            titleView.setText(info.getTitle());
        }
        if (contentView != null) {
            contentView.setText(info.createValueSpan(rootView.getContext()));
        }
        if (descView != null) {
            descView.setText(info.getBaseText());
        }
        if (actionButton != null) {
            actionButton.setText(info.getActionWords());
        }
    }

    public void setListener(@Nullable CouponDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Only the action button is passed on to the listener; clicks from any other view are ignored.
     */
    @Override
    public void onClick(View view) {
        if (view.equals(actionButton)) {
            if (listener != null) {
                listener.onActionClick();
            }
        }
    }

    /**
     * Built at exit time, not in bindData, so the card's location is read after the card has been
     * shown. CouponDialogFragment reacts to the end callback by dismissing itself.
     */
    private void playExitAnimation() {
        final Animator exitAnim = buildExitAnimator(cardView);
        exitAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                exitAnim.removeListener(this);
                if (listener != null) {
                    listener.onExitAnimationEnd();
                }
            }
        });
        exitAnim.start();
    }

    /**
     * Implemented by the dialog's owner: one call per action tap, and one when the exit animation
     * finishes.
     */
    public interface CouponDialogListener {

        void onActionClick();

        void onExitAnimationEnd();
    }

    /**
     * Holds the display texts of one coupon; the constructor sets the fields once and nothing
     * changes them afterward.
     */
    public static final class CouponDisplayInfo {

        private CharSequence title;
        private CharSequence value;
        private CharSequence baseText;
        private CharSequence actionWords;

        /**
         * Uses only the first coupon, so a list of three shows only entry 0; returns null when the
         * product info or the list is missing, the list is empty, or its first entry is null.
         */
        @Nullable
        public static CouponDisplayInfo fromTemplate(AdTemplate template) {
            AdProductInfo productInfo = AdAppInfoHelper.getProductInfo(AdInfoHelper.getAdInfo(template));
            if (productInfo != null) {
                if (productInfo.couponList != null && productInfo.couponList.size() > 0) {
                    return fromCouponInfo(productInfo.couponList.get(0));
                }
            }
            return null;
        }

        @Nullable
        private static CouponDisplayInfo fromCouponInfo(CouponInfo couponInfo) {
            if (couponInfo == null) {
                return null;
            }
            return new CouponDisplayInfo(couponInfo);
        }

        /**
         * displayBase is used only when it is not empty, formatted with a pattern from
         * StringDecoder; otherwise baseText becomes an empty string.
         */
        private CouponDisplayInfo(@NonNull CouponInfo info) {
            title = info.displayTitle;
            value = info.displayValue;

            if (!TextUtils.isEmpty(info.displayBase)) {
                baseText = String.format(StringDecoder.decode(""), info.displayBase);
            } else {
                baseText = "";
            }

            actionWords = info.displayActionWords;
        }

        /**
         * Puts a prefix from StringDecoder before the value and gives only the first character the
         * prefix text size; with SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start also gets
         * that size.
         */
        public CharSequence createValueSpan(Context context) {
            int valueTextSize = context.getResources().getDimensionPixelSize(R.dimen.ksad_coupon_dialog_value_prefix_text_size);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(valueTextSize);
            SpannableString sp = new SpannableString(StringDecoder.decode("") + value);
            sp.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return sp;
        }

        public CharSequence getTitle() {
            return title;
        }

        public CharSequence getBaseText() {
            return baseText;
        }

        public CharSequence getActionWords() {
            return actionWords;
        }
    }
}
