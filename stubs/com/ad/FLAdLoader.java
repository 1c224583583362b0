// Stand-in for the ad aggregation SDK's loader (com.ad.FLAdLoader), which is not available here.
// Native ads are a plain placeholder view put into the given container; full-screen ads are a
// placeholder laid over the activity that closes on a tap; on a LifecycleOwner host they wait their
// turn in the app's AdTaskScheduler (through SyncFLAdLoader), the next starting when one closes or
// fails. Listeners hear loaded, shown, reward verified and closed, or failed when there is no
// activity or container to show in.
package com.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

public class FLAdLoader {

    /** What the SDK tells a caller about one ad; every step is optional. */
    public interface Listener {
        default void adRequested() {}
        default void adLoaded(boolean filled) {}
        default void adShown() {}
        default void adClicked() {}
        default void rewardVerified() {}
        default void adClosed() {}
        default void adFailed(int code, String message) {}
        default void adShowFailed(int code, String message) {}
    }

    /** Puts a native ad into the app's own template view. */
    public interface Renderer {
        View render(NativeAd ad);
    }

    public static final int ERROR_NO_HOST = 4001;
    public static final int ERROR_NOT_CACHED = 4002;

    public static class NativeAd {
        public final String adId;

        NativeAd(String adId) {
            this.adId = adId;
        }

        public View createView(Context context) {
            return placeholder(context, Color.rgb(0x60, 0x7D, 0x8B), "AD");
        }
    }

    static final Map<String, NativeAd> CACHE = new HashMap<>();

    public static boolean isCached(String adId) {
        return CACHE.containsKey(adId);
    }

    public static class Builder {
        final Context context;
        String adId = "";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setWidth(int width) { return this; }
        public Builder setExpressWidth(int width) { return this; }
        public Builder setAdId(String id) { adId = id; return this; }
        public Builder setPid(String id) { adId = id; return this; }
        public Builder setPlacementId(String id) { adId = id; return this; }
        public Builder setPlacement(String id) { adId = id; return this; }
        public Builder setScene(String scene) { return this; }
        public Builder setStyle(int style) { return this; }
        public Builder setAdCount(int count) { return this; }
        public Builder setTag(String tag) { return this; }
        public Builder setAdType(int type) { return this; }
        public Builder setSource(String source) { return this; }
        public Builder setPosition(String position) { return this; }

        public FLAdLoader build() {
            return new FLAdLoader(adId);
        }
    }

    final String adId;
    Listener listener = new Listener() {};

    FLAdLoader(String adId) {
        this.adId = adId;
    }

    public void setListener(Listener l) { listener = l != null ? l : new Listener() {}; }
    public void setAdListener(Listener l) { setListener(l); }

    public void load(Context c, ViewGroup container, Renderer r) { show(c, container, r, false); }
    public void loadAlternate(Context c, ViewGroup container, Renderer r) { show(c, container, r, false); }
    public void loadAndShow(Context c, ViewGroup container, Renderer r) { show(c, container, r, false); }
    public void loadAndShowAd(Context c, ViewGroup container, Renderer r) { show(c, container, r, false); }
    public void loadAd(Context c, ViewGroup container, Renderer r) { show(c, container, r, false); }
    public void loadNative(Context c, ViewGroup container, Renderer r) { show(c, container, r, false); }
    public void loadNativeAd(Context c, ViewGroup container, Renderer r) { show(c, container, r, false); }
    public void loadExpressAd(Context c, ViewGroup container, Renderer r) { show(c, container, r, false); }
    public void show(Context c, ViewGroup container, Renderer r) { show(c, container, r, false); }
    public void showAd(Context c, ViewGroup container, Renderer r) { show(c, container, r, false); }
    public void showNativeAd(Context c, ViewGroup container, Renderer r) { show(c, container, r, false); }
    public void showCache(Context c, ViewGroup container, Renderer r) { show(c, container, r, true); }
    public void showCached(Context c, ViewGroup container, Renderer r) { show(c, container, r, true); }
    public void showCachedAd(Context c, ViewGroup container, Renderer r) { show(c, container, r, true); }
    public void showPreloadedAd(Context c, ViewGroup container, Renderer r) { show(c, container, r, true); }

    /** Loads an ad into the cache for a later show*Cached call. */
    public void preload(Context c) {
        listener.adRequested();
        if (c == null) {
            listener.adFailed(ERROR_NO_HOST, "no context");
            return;
        }
        CACHE.put(adId, new NativeAd(adId));
        listener.adLoaded(true);
    }

    public void load(Context c) { preload(c); }

    void show(Context c, ViewGroup container, Renderer r, boolean cachedOnly) {
        listener.adRequested();
        if (c == null || container == null || r == null) {
            listener.adFailed(ERROR_NO_HOST, "no container");
            return;
        }
        NativeAd ad = CACHE.remove(adId);
        if (ad == null) {
            if (cachedOnly) {
                listener.adShowFailed(ERROR_NOT_CACHED, "not cached");
                return;
            }
            ad = new NativeAd(adId);
            listener.adLoaded(true);
        }
        View view = r.render(ad);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.setOnClickListener(v -> listener.adClicked());
        container.removeAllViews();
        container.addView(view);
        listener.adShown();
    }

    // Full-screen ads: interstitial, full-screen video and reward video.
    public static void showAd(Activity a, String id, Listener l) { showFullScreen(a, l, false); }
    public static void loadAd(Activity a, String id, Listener l) { showFullScreen(a, l, true); }
    public static void loadFullScreenAd(Activity a, String id, Listener l) { showFullScreen(a, l, false); }
    public static void showInterstitial(Activity a, String id, Listener l) { showFullScreen(a, l, false); }
    public static void showInterstitialAd(Activity a, String id, Listener l) { showFullScreen(a, l, false); }
    public static void showRewardVideo(Activity a, String id, Listener l) { showFullScreen(a, l, true); }
    public static void showRewardAd(Activity a, String id, Listener l) { showFullScreen(a, l, true); }

    static void showFullScreen(Activity a, Listener l, boolean reward) {
        Listener listener = l != null ? l : new Listener() {};
        listener.adRequested();
        if (a instanceof LifecycleOwner) {
            SyncFLAdLoader queue = new SyncFLAdLoader((LifecycleOwner) a);
            queue.submit(() -> showFullScreen(a, listener, reward, queue::done));
        } else {
            showFullScreen(a, listener, reward, () -> {});
        }
    }

    static void showFullScreen(Activity a, Listener listener, boolean reward, Runnable done) {
        if (a == null || a.isFinishing() || a.getWindow() == null) {
            listener.adFailed(ERROR_NO_HOST, "no activity");
            done.run();
            return;
        }
        listener.adLoaded(true);
        ViewGroup root = a.getWindow().getDecorView().findViewById(android.R.id.content);
        View view = placeholder(a, Color.rgb(0x26, 0x32, 0x38), reward ? "AD  \u2715" : "\u2715");
        view.setOnClickListener(v -> {
            root.removeView(v);
            if (reward) {
                listener.rewardVerified();
            }
            listener.adClosed();
            done.run();
        });
        root.addView(view, new FrameLayout.LayoutParams(-1, -1));
        listener.adShown();
    }

    static View placeholder(Context context, int color, String label) {
        TextView view = new TextView(context);
        view.setBackgroundColor(color);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(120);
        view.setText(label);
        return view;
    }
}
