/*
 * Base splash-screen interaction listener that turns the three download-tips dialog callbacks into
 * no-ops, leaving the remaining callbacks to subclasses.
 */
package com.zenvafen.ice.ads;

import com.kwad.sdk.api.KsSplashScreenAd;

public abstract class SplashScreenListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {

    @Override
    public void onDownloadTipsDialogShow() {

    }

    @Override
    public void onDownloadTipsDialogDismiss() {

    }

    @Override
    public void onDownloadTipsDialogCancel() {

    }
}
