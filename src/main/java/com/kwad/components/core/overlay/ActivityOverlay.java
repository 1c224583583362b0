/*
 * Lays a full-size OverlayView for an ad over the content view of the foreground activity's
 * window, or of a window cached through setCachedWindow. show attaches the view, registers
 * activityListener with ForegroundMonitor and calls callback.onShown. The overlay comes down
 * either through release or when that activity is destroyed. Both paths go through releaseView,
 * which notifies the callback, removes the view and unregisters the listener.
 */
package com.kwad.components.core.overlay;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zenvafen.ice.ads.StringDecoder;
import com.kwad.sdk.core.lifecycle.ForegroundListener;
import com.kwad.sdk.core.lifecycle.ForegroundListenerAdapter;
import com.kwad.sdk.core.lifecycle.ForegroundMonitor;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.m.ViewInflater;

import java.lang.ref.WeakReference;

public final class ActivityOverlay implements Overlay {
    /**
     * Held weakly, so the cached window does not keep its activity alive. It is static, so it
     * applies to every overlay until it is cleared.
     */
    private static WeakReference<Window> cachedWindow;

    private OverlayView overlayView;

    // Removes the overlay once the activity it was attached to is destroyed.
    private final ForegroundListener<Activity> activityListener = new ForegroundListenerAdapter() {
        @Override
        public final void onDestroyed(Object target) {
            // Generic destroy events are cast to Activity and passed on to onActivityDestroyed.
            onActivityDestroyed((Activity) target);
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            super.onActivityDestroyed(activity);
            // Only the activity this overlay was shown in triggers teardown. show sets activityRef
            // before registering this listener, so it is non-null here.
            if (activity.equals(activityRef.get())) {
                ForegroundMonitor.ensureInitialized();
                ForegroundMonitor.unregister(this);
                releaseView();
            }
        }
    };

    private OverlayCallback callback;
    private WeakReference<Activity> activityRef;
    private ViewGroup contentView;

    /**
     * Set once in releaseView and never cleared in this class, so releaseView's body runs at most
     * once per instance even if both release and the destroy event arrive.
     */
    private boolean released;

    public static void clearCachedWindow() {
        if (cachedWindow != null) {
            cachedWindow.clear();
        }
        cachedWindow = null;
    }

    private void releaseView() {
        if (released) {
            return;
        }
        released = true;
        callback.onReleased();
        // Both are null when show returned before attaching; in that case only the callback and
        // the unregistration run.
        if (contentView != null && overlayView != null) {
            contentView.removeView(overlayView);
        }
        ForegroundMonitor.ensureInitialized();
        ForegroundMonitor.unregister(activityListener);
    }

    @Override
    public final void release() {
        releaseView();
    }

    public static void setCachedWindow(Window window) {
        cachedWindow = new WeakReference<>(window);
    }

    public final boolean show(final AdTemplate adTemplate, OverlayCallback callback) {
        try {
            // Stored first, so releaseView has a callback to notify even if a later step fails.
            this.callback = callback;
            ForegroundMonitor.ensureInitialized();
            final Activity activity = ForegroundMonitor.getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                Logger.debug(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(activity).toString());
                return false;
            }
            // Prefer an explicitly cached window over the activity's own window.
            Window window;
            if (cachedWindow != null) {
                // A weak reference cleared by garbage collection yields null here. The exception
                // that getDecorView then throws is caught below, and show returns false.
                window = cachedWindow.get();
            } else {
                window = activity.getWindow();
            }
            View view = window.getDecorView().findViewById(android.R.id.content);
            // The overlay is added to the android.R.id.content view, so that view must be a
            // ViewGroup.
            if (!(view instanceof ViewGroup)) {
                return false;
            }
            // Kept weak so the overlay does not keep a destroyed activity reachable.
            activityRef = new WeakReference<>(activity);
            Context wrappedContext = ViewInflater.wrapContextIfNeed(activity);
            overlayView = new OverlayView(wrappedContext, adTemplate, this);
            ForegroundMonitor.ensureInitialized();
            ForegroundMonitor.register(activityListener);
            contentView = (ViewGroup) view;
            ViewGroup.LayoutParams layoutParams =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentView.addView(overlayView, layoutParams);
            callback.onShown();
            return true;
        } catch (Throwable t) {
            // Any Throwable raised while showing is logged and reported to the caller as false.
            Logger.debug(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(t).toString());
            Logger.printStackTrace(t);
            return false;
        }
    }
}
