package com.kwad.components.ad.reward.widget;

import android.view.ViewGroup;

// A view of a reward dialog filled from the page's data.
public abstract class RewardDialogPresenter {
    protected RewardPresenterContext context;

    public void bindData(RewardPresenterContext context) {
        this.context = context;
    }

    public abstract ViewGroup getRootView();

    public void render(RewardPresenterContext context) {
        bindData(context);
    }
}
