/*
 * A plain view whose background is a RunningBorderDrawable built from a 4 dp radius, 1000L and
 * five resource colours. updateAnimation starts the drawable only when the view is visible,
 * attached and has a non-zero width and height, and stops it otherwise. Attach, layout and
 * visibility changes each rerun that check, and detach stops the drawable directly.
 */
package com.pelvivel.superpower.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.R;
import com.zenvafen.ice.ads.RunningBorderDrawable;
import com.zenvafen.ice.ads.StringDecoder;

public class RunningBorderView extends View {
    public final RunningBorderDrawable borderDrawable;

    public RunningBorderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final void updateAnimation() {
        // Any one of the four conditions failing stops the drawable, so it does not run while
        // unseen or before it has a size.
        if (getVisibility() != View.VISIBLE || !isAttachedToWindow() || getWidth() <= 0 || getHeight() <= 0) {
            if (borderDrawable != null) {
                borderDrawable.stop();
            }
        } else {
            if (borderDrawable != null) {
                borderDrawable.start();
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The view still counts as attached during this call
        borderDrawable.stop();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layout is the first point where width and height are known, so the check is rerun here.
        updateAnimation();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    public RunningBorderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // The radius is converted from dp to pixels: density 3 gives 12 px.
        float radius = 4 * density;
        borderDrawable = new RunningBorderDrawable(radius, radius, 1000L,
                new int[]{
                        getResources().getColor(R.color.running_border_1),
                        getResources().getColor(R.color.running_border_2),
                        getResources().getColor(R.color.running_border_3),
                        getResources().getColor(R.color.running_border_4),
                        getResources().getColor(R.color.running_border_5)
                }
        );
        // As the background, the drawable is sized to the view's bounds and drawn behind its
        // content.
        setBackground(borderDrawable);
    }
}
