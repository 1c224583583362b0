/*
 * Checks how much of the view is visible before every draw and tells each listener only when the
 * answer flips: aL when it becomes visible, aM when it stops. sX must be called to start the
 * checks; release stops them and drops all listeners. The visible flag is kept across release, so
 * after a restart a call comes only when the state differs from the last one seen.
 */
package com.kwad.components.core.widget.a;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import com.kwad.sdk.core.h.c;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Tells listeners when at least `percent` % of the view's area becomes visible on screen, and when it stops.
public class b implements ViewTreeObserver.OnPreDrawListener {
    private final View view;
    private final int percent;
    /**
     * Copy-on-write, so a listener can be added, or the list cleared, while onPreDraw is looping
     * over it.
     */
    private final List<c> listeners = new CopyOnWriteArrayList<>();
    private boolean visible;
    private boolean started;

    public b(View view, int percent) {
        this.view = view;
        this.percent = percent;
    }

    public void a(c listener) {
        listeners.add(listener);
    }

    /**
     * The started flag makes repeated calls register this listener only once.
     */
    public void sX() {
        if (!started) {
            started = true;
            view.getViewTreeObserver().addOnPreDrawListener(this);
        }
    }

    /**
     * The listener list is cleared even when the checks were never started; listeners must be
     * added again after a restart.
     */
    public void release() {
        if (started) {
            started = false;
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        listeners.clear();
    }

    @Override
    public boolean onPreDraw() {
        Rect r = new Rect();
        // Long arithmetic keeps width × height × percent from overflowing int on large views.
        long area = (long) view.getWidth() * view.getHeight();
        // The view counts as visible only if it is shown, has a non-zero size and has part of
        // itself on screen. For example, a 1000×2000 view at 50 % turns visible once 1,000,000
        // pixels show, since 1,000,000×100 ≥ 2,000,000×50.
        boolean now = view.isShown() && area > 0 && view.getGlobalVisibleRect(r)
                && (long) r.width() * r.height() * 100 >= area * percent;
        if (now != visible) {
            visible = now;
            for (c l : listeners) {
                if (now) {
                    l.aL();
                } else {
                    l.aM();
                }
            }
        }
        // Returning true lets the draw go ahead; this listener only observes and never cancels a
        // frame.
        return true;
    }
}
