/*
 * Two-valued result returned by RewardPagePresenter.BackPressHandler.handleBackPress.
 */
package com.kwad.components.ad.reward.page;

public enum BackPressHandleResult {
    HANDLED, NOT_HANDLED
}
