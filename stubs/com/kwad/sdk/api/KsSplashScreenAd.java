// Stand-in for the ad SDK's public splash-ad type (com.kwad.sdk.api.KsSplashScreenAd): the listener only.
package com.kwad.sdk.api;

public interface KsSplashScreenAd {
    interface SplashScreenAdInteractionListener {
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
        void onDownloadTipsDialogCancel();
    }
}
