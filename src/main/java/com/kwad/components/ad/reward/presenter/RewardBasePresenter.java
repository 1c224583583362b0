/*
 * create, bind and unbind are final and each calls its empty hook, so subclasses change behaviour
 * through onCreate, onBind and onUnbind. findViewById, getContext and getActivity read the root
 * view stored by create, so calling them before create throws NullPointerException.
 */
package com.kwad.components.ad.reward.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.kwad.components.ad.reward.RewardAdContext;
import com.kwad.sdk.m.ViewInflater;

// Base of the reward page presenters: create() with the page's root view, then bind() to the page state.
public abstract class RewardBasePresenter {
    protected RewardAdContext adContext;
    /**
     * bind points adContext and presenterContext at the same object.
     */
    protected RewardAdContext presenterContext;
    private View rootView;

    public final void create(View rootView) {
        this.rootView = rootView;
        onCreate();
    }

    public final void bind(RewardAdContext context) {
        adContext = context;
        presenterContext = context;
        onBind();
    }

    /**
     * Only runs the hook; both contexts stay set until the next bind.
     */
    public final void unbind() {
        onUnbind();
    }

    public void onCreate() {
    }

    public void onBind() {
    }

    public void onUnbind() {
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public Context getContext() {
        return rootView.getContext();
    }

    public Activity getActivity() {
        return ViewInflater.unwrapActivity(getContext());
    }
}
