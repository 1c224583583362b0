/*
 * A FrameLayout that records the last down and up touch points as events pass through it, and
 * calls ab on attach and ac on detach; both hooks are empty here.
 */
package com.kwad.sdk.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class KSFrameLayout extends FrameLayout implements e {
    /**
     * Holds down x, down y, up x and up y in view coordinates, all zero until the first touch.
     */
    private final float[] touchCoords = new float[4];

    public KSFrameLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchCoords[0] = ev.getX();
            touchCoords[1] = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            touchCoords[2] = ev.getX();
            touchCoords[3] = ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public float[] getTouchCoords() {
        // A copy, so callers cannot alter the recorded values.
        return touchCoords.clone();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ab();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ac();
    }

    public void ab() {
    }

    public void ac() {
    }
}
