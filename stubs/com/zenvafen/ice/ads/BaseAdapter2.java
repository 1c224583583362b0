// Stand-in for the ad mediation SDK's platform adapter base (decompiled here as BaseAdapter2): the
// SDK loads, shows and destroys an ad through a subclass and passes its events on to a listener.
package com.zenvafen.ice.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.FunSplashAd;
import com.milavia.ad.sdk.internal.api.config.Ssp;

public abstract class BaseAdapter2 {
    public interface Listener {
        default void onLoaded(Object ad) {}
        default void onError(int code, String message) {}
        default void onShow() {}
        default void onClick() {}
        default void onClose() {}
    }

    protected final FunAdType mAdType;
    protected final Ssp.Pid mPid;
    protected TTAdNative ttAdNative;
    Listener listener = new Listener() {};
    Object loadedAd;

    public BaseAdapter2(FunAdType adType, Ssp.Pid pid, boolean isSplash, boolean needContext) {
        mAdType = adType;
        mPid = pid;
    }

    public abstract void destroyInternal(Object ad);
    public abstract void loadInternal(Context context, FunAdSlot slot, String slotKey);
    public abstract boolean showInternal(Activity activity, ViewGroup container, String slotKey, Object ad);
    public abstract FunSplashAd showSplashInternal(Activity activity, ViewGroup container, String slotKey, Object ad);

    public void load(Context context, FunAdSlot slot, String slotKey, Listener l) {
        listener = l;
        ttAdNative = new TTAdNative(context);
        loadInternal(context, slot, slotKey);
    }

    public FunSplashAd showSplash(Activity activity, ViewGroup container, String slotKey) {
        return loadedAd == null ? null : showSplashInternal(activity, container, slotKey, loadedAd);
    }

    public boolean show(Activity activity, ViewGroup container, String slotKey) {
        return loadedAd != null && showInternal(activity, container, slotKey, loadedAd);
    }

    public void destroy() {
        destroyInternal(loadedAd);
        loadedAd = null;
    }

    public void onError(int code, String message, String slotKey) {
        listener.onError(code, message);
    }

    public void onAdLoaded(Object ad, String... slotKeys) {
        loadedAd = ad;
        listener.onLoaded(ad);
    }

    public void onShowStart(Object ad, String... slotKeys) {
    }

    public void onAdShow(Object ad, boolean repeated, String... slotKeys) {
        if (!repeated) listener.onShow();
    }

    public void onAdClicked(Object ad, boolean repeated, String... slotKeys) {
        if (!repeated) listener.onClick();
    }

    public void onAdClose(Object ad, String slotKey) {
        listener.onClose();
    }
}
