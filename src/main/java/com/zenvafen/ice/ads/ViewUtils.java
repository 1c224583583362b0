/*
 * Static helpers for views and dialogs. Every visibility helper goes through one private method
 * that ignores a null view, but the animation and window helpers expect a non-null view or dialog.
 * Several public names are aliases of one another, so changing show, hide or setVisible changes
 * all of their aliases too.
 */
package com.zenvafen.ice.ads;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * This is the only place visibility is set, which is why a null view is a no-op for every
     * helper below.
     */
    private static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static void show(View view) {
        setVisibility(view, View.VISIBLE);
    }

    public static void visible(View view) {
        show(view);
    }

    public static void hide(View view) {
        setVisibility(view, View.GONE);
    }

    public static void gone(View view) {
        hide(view);
    }

    /**
     * INVISIBLE keeps the view's layout space; hide and gone use GONE, which frees it.
     */
    public static void hideView(View view) {
        setVisibility(view, View.INVISIBLE);
    }

    /**
     * false means GONE, not INVISIBLE, so the hidden view stops taking up space.
     */
    public static void setVisible(View view, boolean visible) {
        setVisibility(view, visible ? View.VISIBLE : View.GONE);
    }

    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void visibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** Loads the animation and starts it on the view; the caller may still set its listener. */
    public static Animation loadAnimation(View view, int animRes) {
        // A null view throws here, unlike the visibility helpers.
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animRes);
        view.startAnimation(animation);
        return animation;
    }

    /** Fades the view out and in again, endlessly. */
    public static void startBlink(View view) {
        // The alpha goes from 1 to 0.2 in 500 ms and REVERSE plays it back, so one full blink
        // takes 1 s; it repeats until the view's animation is cleared or replaced.
        Animation blink = new AlphaAnimation(1f, 0.2f);
        blink.setDuration(500);
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(Animation.INFINITE);
        view.startAnimation(blink);
    }

    public static long getLastClickTime(View view) {
        return ExtKt.getLastClickTime(view);
    }

    public static void setLastClickTime(View view, long time) {
        ExtKt.setLastClickTime(view, time);
    }

    /** A transparent window [widthRatio] of the screen wide, as tall as its content. */
    public static void setupWindow(Dialog dialog, float widthRatio) {
        Window window = dialog.getWindow();
        // A dialog with no window has nothing to style.
        if (window == null) {
            return;
        }
        // The transparent background lets the content's own shape and corners show through.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Example: a 1080 px wide screen and widthRatio 0.8 give a width of 864 px; the cast
        // truncates any fraction.
        window.setLayout((int) (ScreenUtils.getScreenWidth() * widthRatio), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
