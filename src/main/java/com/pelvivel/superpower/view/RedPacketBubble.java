/*
 * The same floating bubble, with a countdown label driven by a persisted start time. The
 * constructor reads a red packet id from the view tag and asks RedPacketCache when that packet's
 * wait began. If less than the configured risk minutes have passed, it starts a
 * BubbleCountDownTimer for the remainder. startCountDown resets the cache entry and starts a
 * full-length timer. The timer writes the remaining time into textView on each tick and a
 * finishing text when done, and keeps counting up to date for isCounting. observeLifecycle pauses
 * and resumes only the float animation, not the countdown.
 */
package com.pelvivel.superpower.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zenvafen.ice.ads.ConfigConstants;
import com.zenvafen.ice.ads.ConfigManager;
import com.zenvafen.ice.ads.R;
import com.zenvafen.ice.ads.RedPacketCache;
import com.zenvafen.ice.ads.StringDecoder;
import com.zenvafen.ice.ads.TimeFormatter;

public class RedPacketBubble extends LinearLayout {


    public BubbleCountDownTimer countDownTimer;
    public final TextView textView;
    /**
     * Taken from the configured minutes: 5 minutes gives 5 × 60 × 1000 = 300000 ms.
     */
    public final long totalDuration;
    /**
     * Stays -1 when the tag is missing or is not an integer.
     */
    public int redPacketId = -1;
    public ObjectAnimator animator;
    /**
     * Becomes true on the first tick and false in onFinish; cancelling a timer leaves it
     * unchanged.
     */
    public boolean counting = false;
    public LifecycleObserver lifecycleObserver;

    static {
        StringDecoder.decode("");
    }

    public boolean isCounting() {
        return counting;
    }

    public static class MyLifecycleEventObserver implements LifecycleEventObserver {
        public final RedPacketBubble bubble;

        public MyLifecycleEventObserver(RedPacketBubble bubble) {
            this.bubble = bubble;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            bubble.onLifecycleEvent(event);
        }
    }

    public static class BubbleCountDownTimer extends CountDownTimer {

        public final RedPacketBubble bubble;
        /**
         * Type 0 and type 1 each choose their own finish text; any other type keeps the default
         * text.
         */
        public int type = 0;

        public BubbleCountDownTimer(RedPacketBubble bubble, long millisInFuture, long countDownInterval, int type) {
            super(millisInFuture, countDownInterval);
            this.bubble = bubble;
            this.type = type;
        }

        @Override
        public void onFinish() {
            setCounting(bubble, false);
            String text = StringDecoder.decode("");
            if (type == 0) {
                text = StringDecoder.decode("");
            } else if (type == 1) {
                text = StringDecoder.decode("");
            }
            getTextView(bubble).setText(text);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            setCounting(bubble, true);
            // Formats the remaining milliseconds; CountDownTimer calls this about once per second,
            // as set by the 1000 ms interval.
            String minAndSec = TimeFormatter.format(millisUntilFinished, StringDecoder.decode(""));
            getTextView(bubble).setText(minAndSec);
        }
    }

    public static TextView getTextView(RedPacketBubble bubble) {
        return bubble.textView;
    }

    /**
     * Returns the value it stored, so it can be used inline.
     */
    public static boolean setCounting(RedPacketBubble bubble, boolean counting) {
        bubble.counting = counting;
        return counting;
    }

    public RedPacketBubble(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void onLifecycleEvent(Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }

    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    public void observeLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            // The stored observer is removed before a new one is added, so repeated calls with the
            // same lifecycle do not stack observers; a null lifecycle is ignored.
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycle.addObserver(lifecycleObserver = new MyLifecycleEventObserver(this));
        }
    }

    public RedPacketBubble(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RedPacketBubble(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        inflate(context, R.layout.fb, this);

        textView = findViewById(R.id.pvk);
        textView.setText(StringDecoder.decode(""));

        // 判定 倒计时
        try {
            String redPacketIdStr = (String) getTag();
            // Integer.parseInt throws NumberFormatException for a null tag too, so a missing tag
            // also falls through to the -1 default.
            redPacketId = Integer.parseInt(redPacketIdStr);
        } catch (NumberFormatException e) {

        }
        long startTime = RedPacketCache.getInstance().getStartTime(redPacketId);
        long diff = System.currentTimeMillis() - startTime;

        long delayMinutes = ConfigManager.getConfig(ConfigConstants.ConfigKey.RED_PKG_RISK).riskMinutes;
        // Example: a 5-minute setting and a start 120000 ms ago give a 180000 ms timer.
        totalDuration = delayMinutes * 60L * 1000L;
        // If the full duration has already passed, no timer starts and the label keeps its initial
        // text.
        if (diff < totalDuration) {
            countDownTimer = new BubbleCountDownTimer(this, totalDuration - diff, 1000, 0);
            countDownTimer.start();
        }

        // 浮动动画
        startFloatAnimation();

        // The same tag serves as the packet id above and, here, as a selector compared against
        // three decoded strings.
        String type = (String) getTag();

        ImageView imgView = findViewById(R.id.om);

        TextView textView = findViewById(R.id.pvk);
        if (type != null) {
            if (type.equals(StringDecoder.decode(""))) {
                imgView.setImageResource(R.drawable.a3);
                textView.setText(StringDecoder.decode(""));
            } else if (type.equals(StringDecoder.decode(""))) {
                imgView.setImageResource(R.drawable.a3);
                textView.setText(R.string.ny);
            } else if (type.equals(StringDecoder.decode(""))) {
                imgView.setImageResource(R.drawable.a3);
                textView.setText(StringDecoder.decode(""));
            }
        }

    }



    public final void startFloatAnimation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, TRANSLATION_Y, 30);
        this.animator = animator;
        animator.setDuration(1200);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        long startDelay = (long) (Math.random() * 1000);
        animator.setStartDelay(startDelay);
        animator.start();
    }

    public void startCountDown(int type) {
        if (this.countDownTimer != null) {
            // The old timer is cancelled so two timers do not write to the label at once.
            this.countDownTimer.cancel();
        }
        // Resetting the cache first means a recreated bubble measures its elapsed time from this
        // restart.
        RedPacketCache.getInstance().reset(redPacketId);
        this.countDownTimer = new BubbleCountDownTimer(this, totalDuration, 1000, type);
        this.countDownTimer.start();
    }
}
