/*
 * create finds the container in the root view by getViewId() and hands it to resetLayout, and bind
 * stores the page state and runs onBind. Subclasses supply the TK scene, template id and container
 * id; the other hooks have empty bodies here.
 */
package com.kwad.components.ad.reward.presenter.tk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.kwad.components.ad.reward.RewardAdContext;
import com.kwad.components.ad.reward.page.BackPressHandleResult;
import com.kwad.components.core.webview.jshandler.JsAdLayoutHandler;
import com.kwad.components.core.webview.jshandler.JsTkHandler;
import com.kwad.sdk.widget.KSFrameLayout;

// Base of a TK page on the reward page; its container is the view with getViewId().
public abstract class RewardPagePresenter {
    public interface BackPressHandler {
        BackPressHandleResult handleBackPress();
    }

    protected RewardAdContext adContext;
    protected KSFrameLayout pageContainer;
    protected BackPressHandler backPressHandler;

    public final void create(View rootView) {
        // A missing id leaves pageContainer null, which resetLayout then receives and getContext
        // later dereferences; a view of another type throws ClassCastException here.
        pageContainer = rootView.findViewById(getViewId());
        resetLayout(pageContainer);
    }

    /**
     * There is no unbind counterpart, and no method of this class calls onUnbind.
     */
    public final void bind(RewardAdContext context) {
        adContext = context;
        onBind();
    }

    /**
     * Only stored; nothing in this class calls the handler.
     */
    public void setBackPressHandler(BackPressHandler handler) {
        backPressHandler = handler;
    }

    public void onBind() {
    }

    public void onUnbind() {
    }

    public void onPageShow() {
    }

    public void onPageHide() {
    }

    public abstract String getTKReaderScene();

    public abstract String getTkTemplateId();

    public abstract int getViewId();

    public void resetLayout(FrameLayout frameLayout) {
    }

    public void adjustLayoutSize(JsAdLayoutHandler.JsAdLayoutParams layoutParams) {
    }

    public void bindTkHandler(JsTkHandler jsTkHandler) {
    }

    /**
     * Throws NullPointerException unless create has already found the container.
     */
    public Context getContext() {
        return pageContainer.getContext();
    }
}
