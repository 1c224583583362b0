/*
 * Loads and shows splash ads for one placement through TTAdNative, passing each load, render,
 * show, click and close event to the base adapter callbacks. loadInternal only reports an ad as
 * loaded after it renders successfully, wrapping it in an AdWrapper with its slot key. Load and
 * render failures both report errors. Both show paths move the ad's splash view into the given
 * container and attach a listener, and showSplashInternal also returns a SplashResult to the
 * caller.
 */
package com.zenvafen.ice.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.FunSplashAd;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;

public class SplashAdapter extends BaseAdapter2 {

    public SplashAdapter(Ssp.Pid pid) {
        super(FunAdType.obtainType(pid, FunAdType.AdType.SPLASH), pid, false, true);
    }


    @Override
    public void destroyInternal(Object ad) {
        AdWrapper adWrapper = (AdWrapper) ad;
        CSJSplashAd csj;
        // Null-safe. A wrapper without an ad is skipped and nothing is destroyed.
        if(adWrapper != null && adWrapper.ad != null){
            csj = (CSJSplashAd) adWrapper.ad;
            csj.getMediationManager().destroy();
        }
    }

    @Override
    public void loadInternal(Context context, FunAdSlot adSlot, String slotKey) {

        // Multiplies by density and adds 0.5 so truncation rounds to the nearest pixel. For
        // example, 361 × 2.75 = 992.75, plus 0.5 gives 993. Only the image size uses these pixel
        // values; the express view size passes the raw slot values.
        float density = context.getResources().getDisplayMetrics().density;
        int widthDp = (int) (adSlot.getExpressWidth() * density + 0.5f);
        int heightDp = (int) (adSlot.getExpressHeight() * density + 0.5f);

        AdSlot slot = new AdSlot.Builder()
                .setCodeId(mPid.pid)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(widthDp, heightDp)
                .setExpressViewAcceptedSize(adSlot.getExpressWidth(), adSlot.getExpressHeight())
                .build();

        // The ad is reported as loaded only from onSplashRenderSuccess. The final argument is a
        // 5000 ms load timeout.
        ttAdNative.loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                LogPrinter.d();
                AdWrapper adWrapper = new AdWrapper(csjSplashAd);
                adWrapper.slotKey = slotKey;
                reportLoaded(SplashAdapter.this, adWrapper, new String[]{slotKey});
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                LogPrinter.e("CSJSplash onError code: " + csjAdError.getCode() + ", message: " + csjAdError.getMsg());
                reportRenderError(SplashAdapter.this,csjAdError.getCode(),csjAdError.getMsg(), slotKey);
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // Load success only logs, because the ad is reported when rendering succeeds.
                LogPrinter.d();
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                LogPrinter.e();
                reportError(SplashAdapter.this,csjAdError.getCode(), csjAdError.getMsg(),slotKey);
            }
        }, 5000);



    }

    public final boolean showSplashView(ViewGroup container, AdWrapper adWrapper, CSJSplashAd.SplashAdListener adListener) {
        View splashView = adWrapper.ad.getSplashView();
        // A View can have only one parent, so it is detached from any earlier container first.
        // Otherwise addView would throw IllegalStateException.
        if (splashView.getParent() != null) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        container.removeAllViews();
        container.addView(splashView);
        // Show start is reported before the listener is attached. The method returns true in every
        // case.
        onShowStart(adWrapper, new String[]{adWrapper.slotKey});
        adWrapper.ad.setSplashAdListener(adListener);
        return true;
    }

    @Override
    public boolean showInternal(Activity activity, ViewGroup container, String slotKey, Object ad) {
        AdWrapper adWrapper = (AdWrapper) ad;
        return showSplashView(container,adWrapper,new SplashListener(adWrapper,slotKey));
    }

    @Override
    public FunSplashAd showSplashInternal(Activity activity, ViewGroup container, String slotKey, Object ad) {
        AdWrapper adWrapper = (AdWrapper) ad;
        // The raw ad is wrapped so the caller gets a FunSplashAd for it.
        SplashResult splashAdWrapper = new SplashResult(adWrapper.ad);
        showSplashView(container,adWrapper,new SplashAdShowListener(this, adWrapper, slotKey, splashAdWrapper));
        return splashAdWrapper;
    }

    /**
     * These static helpers pass calls from the inner listeners to the adapter's own callbacks.
     * Errors from loading and from rendering go to the same onError.
     */
    public static void reportError(SplashAdapter splashAdapter, int code, java.lang.String msg, String slotKey) {
        splashAdapter.onError(code, msg,slotKey);
    }
    public static void reportLoaded(SplashAdapter splashAdapter, Object o, String[] slotKeys) {
        splashAdapter.onAdLoaded(o,slotKeys);
    }
    public static void reportRenderError(SplashAdapter splashAdapter, int  code, java.lang.String msg, String slotKey) {
        splashAdapter.onError(code, msg,slotKey);
    }


    public static void reportShow(SplashAdapter splashAdapter, Object o, boolean b, String[] slotKeys) {
        splashAdapter.onAdShow(o,b,slotKeys);
    }

    public static void reportClick(SplashAdapter splashAdapter, Object o, boolean b, String[] slotKeys) {
        splashAdapter.onAdClicked(o,b,slotKeys);
    }

    public static void reportClose(SplashAdapter splashAdapter, Object o, String slotKey) {
        splashAdapter.onAdClose(o,slotKey);
    }

    /**
     * The shown and clicked flags start false and turn true after the first event. Each report
     * therefore says whether the event is a repeat for this ad.
     */
    public class SplashListener implements CSJSplashAd.SplashAdListener {
        private final String slotKey;
        private boolean clicked;
        private boolean shown;
        private final AdWrapper adWrapper;

        public SplashListener(AdWrapper adWrapper, String slotKey) {
            this.adWrapper = adWrapper;
            this.slotKey = slotKey;
        }



        @Override
        public void onSplashAdShow(CSJSplashAd csjSplashAd) {
            LogPrinter.d();
            // The first show passes false and any later show passes true, because the flag is set
            // only after reporting.
            reportShow(SplashAdapter.this,adWrapper,shown,new String[]{adWrapper.slotKey});
            shown = true;
        }

        @Override
        public void onSplashAdClick(CSJSplashAd csjSplashAd) {
            LogPrinter.d();
            reportClick(SplashAdapter.this,adWrapper,clicked,new String[]{adWrapper.slotKey});
            clicked = true;
        }


        @Override
        public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
            LogPrinter.d();
            // Close has no flag, so every close callback is reported.
            reportClose(SplashAdapter.this,adWrapper, adWrapper.slotKey);
        }
    }

}
