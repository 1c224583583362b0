/*
 * A vertically centred bubble, inflated from a layout with an image and a hidden text label, that
 * bobs up and down forever and has no countdown. The float animation starts in the constructor.
 * bindLifecycle attaches an observer that pauses the animation on ON_PAUSE and resumes it on
 * ON_RESUME. A tag on the view swaps the image and the label text.
 */
package com.pelvivel.superpower.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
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
import androidx.lifecycle.LifecycleOwner;

import com.zenvafen.ice.ads.R;
import com.zenvafen.ice.ads.StringDecoder;

public class NoTimerRedPacketBubble extends LinearLayout {


    public final TextView textView;
    public ObjectAnimator animator;

    static {
        StringDecoder.decode("");
    }

    /**
     * bubble is set by bindLifecycle after construction; the lifecycle's reference to the observer
     * keeps the bubble reachable.
     */
    public static class MyLifecycleEventObserver implements LifecycleEventObserver {
        public NoTimerRedPacketBubble bubble;


        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            bubble.onLifecycleEvent(event);
        }
    }

    public NoTimerRedPacketBubble(Context context, @Nullable AttributeSet attrs) {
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
        // The isPaused checks make repeated pause or resume events no-ops.
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    /**
     * Every call adds another observer and none is removed here, so binding twice delivers each
     * event twice; the isPaused guards keep that harmless.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        MyLifecycleEventObserver observer = new MyLifecycleEventObserver();
        observer.bubble = this;
        lifecycle.addObserver(observer);
    }

    public NoTimerRedPacketBubble(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NoTimerRedPacketBubble(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        // Passing this as the root attaches the inflated children directly to the bubble.
        inflate(context, R.layout.fb, this);

        textView = findViewById(R.id.pvk);
        textView.setText(StringDecoder.decode(""));
        textView.setVisibility(GONE);

        // 浮动动画
        startFloatAnimation();

        // A tag set in XML is already applied by the View constructor, so it can be read here.
        String type = (String) getTag();

        ImageView imgView = findViewById(R.id.om);

        // This is the same label as the field; the local name only shadows it.
        TextView textView = findViewById(R.id.pvk);
        if (type != null) {
            // Any non-null tag swaps the image; the label itself stays GONE.
            imgView.setImageResource(R.drawable.a3);
            textView.setText(StringDecoder.decode(""));
        }

    }


    public final void startFloatAnimation() {
        // With a single value the animator runs from the current translationY, 0, to 30 px.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, TRANSLATION_Y, 30);
        this.animator = animator;
        animator.setDuration(1200);
        // Reversing forever moves the bubble 0 to 30 to 0 px every 2400 ms.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A random 0 to 999 ms start delay keeps several bubbles from moving in step.
        long startDelay = (long) (Math.random() * 1000);
        animator.setStartDelay(startDelay);
        animator.start();
    }



}
