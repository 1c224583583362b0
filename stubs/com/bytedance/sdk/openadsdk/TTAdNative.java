// Stand-in for the ad network SDK's loader (com.bytedance.sdk.openadsdk.TTAdNative): a splash is a
// placeholder view, loaded and rendered at once; a request without a code id fails.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class TTAdNative {
    public interface CSJSplashAdListener {
        void onSplashRenderSuccess(CSJSplashAd ad);
        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
        void onSplashLoadSuccess(CSJSplashAd ad);
        void onSplashLoadFail(CSJAdError error);
    }

    final Context context;

    public TTAdNative(Context context) {
        this.context = context;
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        if (slot.codeId == null || slot.codeId.isEmpty()) {
            listener.onSplashLoadFail(new CSJAdError(40006, "code id missing"));
            return;
        }
        View view = new View(context);
        view.setBackgroundColor(Color.rgb(0x45, 0x5A, 0x64));
        view.setMinimumHeight((int) slot.expressHeight);
        CSJSplashAd ad = new CSJSplashAd(view);
        listener.onSplashLoadSuccess(ad);
        listener.onSplashRenderSuccess(ad);
    }
}
