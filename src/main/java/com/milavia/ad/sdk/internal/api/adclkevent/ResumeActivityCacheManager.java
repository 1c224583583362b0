/*
 * Keeps at most one Activity through a weak reference in a lazily created singleton, so the cached
 * activity can still be garbage collected. updateCurrentActivity replaces the reference and
 * release clears it only for the matching activity. getCurrentActivity returns null when nothing
 * is cached or the activity has been collected.
 */
package com.milavia.ad.sdk.internal.api.adclkevent;

import android.app.Activity;

import com.zenvafen.ice.ads.StringDecoder;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;

import java.lang.ref.WeakReference;

/**
 * 用来缓存处于resume状态的Activity，
 */
public class ResumeActivityCacheManager {

    /**
     * volatile together with the double-checked lock in getInstance keeps a thread from seeing a
     * partly constructed instance.
     */
    public volatile static ResumeActivityCacheManager instance;

    public WeakReference<Activity> activityRef;

    public static ResumeActivityCacheManager getInstance() {
        if (instance == null) {
            synchronized (ResumeActivityCacheManager.class) {
                if (instance == null) {
                    instance = new ResumeActivityCacheManager();
                }
            }
        }
        return instance;
    }

    public Activity getCurrentActivity() {
        return activityRef == null ? null : activityRef.get();
    }

    /**
     * 当传入的activity就是缓存的activity时，清除并置空其弱引用
     */
    public void release(Activity context) {
        if (activityRef == null) return;
        Activity oldActivity = activityRef.get();
        // Identity comparison: if A was cached, then B, a later release of A leaves B in place.
        if (oldActivity == context) {
            activityRef.clear();
            activityRef = null;
        }
    }

    public void updateCurrentActivity(Activity newActivity) {
        if (newActivity == null) {
            LogPrinter.e(StringDecoder.decode(""));
            return;
        }
        // Re-caching the same activity is skipped, and a null argument above is rejected, keeping
        // the previous reference.
        if (activityRef != null && activityRef.get() == newActivity) {
            LogPrinter.d(StringDecoder.decode(""));
            return;
        }
        activityRef = new WeakReference<>(newActivity);

    }
}
