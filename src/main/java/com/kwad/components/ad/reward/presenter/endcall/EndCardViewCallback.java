/*
 * Single-method callback; implementers act in onEndShow.
 */
package com.kwad.components.ad.reward.presenter.endcall;

public interface EndCardViewCallback {
    void onEndShow();
}
