/*
 * Wraps an existing Window.Callback and forwards every window callback to it, but first hands
 * touch presses and releases to AdClkInfoManager so click details are recorded. Each forwarding
 * method re-reads the delegate and null-checks it. Once release has cleared the delegate, or if
 * null was passed in, calls return false or null or do nothing. Events then stop at this wrapper
 * rather than throwing.
 */
package com.milavia.ad.sdk.internal.api.adclkevent;

import android.os.Build;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.ice.ads.StringDecoder;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;

/**
 * 封装Window.Callback ，监听和产生场景有关的操作事件
 */
public class CustomWindowCallback implements Window.Callback {
    /**
     * Public and mutable: set by the constructor, read by getOriginalCallback and cleared by
     * release, so no method may assume it stays non-null between calls.
     */
    public Window.Callback delegate;


    /**
     * A null callback is accepted here; the wrapper then behaves as if already released.
     */
    public CustomWindowCallback(Window.Callback callback) {
        delegate = callback;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        return delegate != null ? delegate.dispatchGenericMotionEvent(motionEvent) : false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return delegate != null ? delegate.dispatchKeyEvent(keyEvent) : false;
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return delegate != null ? delegate.dispatchKeyShortcutEvent(keyEvent) : false;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return delegate != null ? delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent) : false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        LogPrinter.d();
        // getAction is compared unmasked, so only the exact DOWN and UP values are recorded;
        // moves, cancels and secondary-finger actions such as ACTION_POINTER_DOWN pass straight
        // through without being recorded.
        try {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    LogPrinter.d(StringDecoder.decode(""), delegate, motionEvent.getAction(), motionEvent.getX(), motionEvent.getY());
                    // Recording happens before forwarding, so the stored values describe the touch
                    // before the app's own handlers see it.
                    AdClkInfoManager.getInstance().updateClickEventInfoBean(motionEvent);
                    break;
            }
        } catch (Exception e) {
            // Any failure while logging or recording is caught here, so the event still reaches
            // the delegate below.
            LogPrinter.e(e);
        }
        return delegate != null ? delegate.dispatchTouchEvent(motionEvent) : false;
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return delegate != null ? delegate.dispatchTrackballEvent(motionEvent) : false;
    }

    /**
     * May return null after release.
     */
    public Window.Callback getOriginalCallback() {
        return delegate;
    }

    @Override
    public void onActionModeFinished(ActionMode actionMode) {
        if (delegate != null) delegate.onActionModeFinished(actionMode);
    }

    @Override
    public void onActionModeStarted(ActionMode actionMode) {
        if (delegate != null) delegate.onActionModeStarted(actionMode);
    }

    @Override
    public void onAttachedToWindow() {
        if (delegate != null) delegate.onAttachedToWindow();
    }

    @Override
    public void onContentChanged() {
        if (delegate != null) delegate.onContentChanged();
    }

    @Override
    public boolean onCreatePanelMenu(int i, @NonNull Menu menu) {
        return delegate != null ? delegate.onCreatePanelMenu(i, menu) : false;
    }

    @Nullable
    @Override
    public View onCreatePanelView(int i) {
        return delegate != null ? delegate.onCreatePanelView(i) : null;
    }

    @Override
    public void onDetachedFromWindow() {
        if (delegate != null) delegate.onDetachedFromWindow();
    }

    @Override
    public boolean onMenuItemSelected(int i, @NonNull MenuItem menuItem) {
        return delegate != null ? delegate.onMenuItemSelected(i, menuItem) : false;
    }

    @Override
    public boolean onMenuOpened(int i, @NonNull Menu menu) {
        return delegate != null ? delegate.onMenuOpened(i, menu) : false;
    }

    @Override
    public void onPanelClosed(int i, @NonNull Menu menu) {
        if (delegate != null) delegate.onPanelClosed(i, menu);
    }

    @Override
    public boolean onPreparePanel(int i, @Nullable View view, @NonNull Menu menu) {
        return delegate != null ? delegate.onPreparePanel(i, view, menu) : false;
    }

    @Override
    public boolean onSearchRequested() {
        return delegate != null ? delegate.onSearchRequested() : false;
    }

    @Override
    public boolean onSearchRequested(SearchEvent event) {
        // The SearchEvent overload only exists from API 23 (M); below that the delegate is not
        // called and false is returned.
        return delegate != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? delegate.onSearchRequested(event) : false;
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        if (delegate != null) delegate.onWindowAttributesChanged(layoutParams);
    }

    @Override
    public void onWindowFocusChanged(boolean b) {
        if (delegate != null) delegate.onWindowFocusChanged(b);
    }

    @Nullable
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return delegate != null ? delegate.onWindowStartingActionMode(callback) : null;
    }

    @Nullable
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        // Same API 23 guard as the SearchEvent overload: on older releases null is returned
        // without asking the delegate.
        return delegate != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? delegate.onWindowStartingActionMode(callback, type) : null;
    }

    /**
     * Only the reference is dropped; the window keeps this wrapper installed, and every method
     * then falls back to its default result.
     */
    public void release() {
        delegate = null;
    }
}
