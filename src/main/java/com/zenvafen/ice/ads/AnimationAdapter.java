package com.zenvafen.ice.ads;

import android.view.animation.Animation;

/** An animation listener whose callbacks do nothing until overridden. */
public abstract class AnimationAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
