/*
 * Covers four separate parts of the ad SDK under Robolectric: capturing ad clicks by wrapping an
 * activity's Window.Callback, reporting a failed GET as an exception, binding a feed ad into the
 * vertical video mediation view, and the context behind BaseActivity.convert. Only the click test
 * uses the ResumeActivityCacheManager and AdClkInfoManager singletons.
 */
package com.milavia.ad.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.milavia.ad.sdk.channel.gm.R;
import com.milavia.ad.sdk.channel.model.gm.GmNativeAdVerticalVideoView;
import com.milavia.ad.sdk.internal.api.adclkevent.AdClkInfoManager;
import com.milavia.ad.sdk.internal.api.adclkevent.CustomWindowCallback;
import com.milavia.ad.sdk.internal.api.adclkevent.ResumeActivityCacheManager;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.flavor.activity.BaseActivity;
import com.milavia.ad.sdk.internal.api.http.GetRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MilaviaTest {

    @Test
    public void rewardAdTouchesAreCapturedAndReleased() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Window.Callback original = activity.getWindow().getCallback();
        // The activity is recorded as current before observation starts, since its window is the
        // one that gets wrapped.
        ResumeActivityCacheManager.getInstance().updateCurrentActivity(activity);
        Object ad = new Object();
        FunAdType type = FunAdType.obtainType(new Ssp.Pid(new Ssp("csj"), "1", "reward", false), FunAdType.AdType.REWARD);
        AdClkInfoManager manager = AdClkInfoManager.getInstance();
        manager.dealAdClkEventObserve(ad, type);
        // Idling the main looper for 100 ms lets posted work, including the wrap, run before the
        // callback is read.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        Window.Callback wrapped = activity.getWindow().getCallback();
        assertTrue(wrapped instanceof CustomWindowCallback);

        // A down at (10,20) and an up 50 ms later at (11,21) make a single tap through the
        // wrapper.
        long now = SystemClock.uptimeMillis();
        wrapped.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 20, 0));
        wrapped.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 11, 21, 0));
        // getClickParam returns the captured tap as a JSONObject at index 1 and consumes it, so an
        // immediate second call gives null.
        Object[] params = manager.getClickParam("", "click");
        assertTrue(params[1] instanceof JSONObject);
        assertNull(manager.getClickParam("", "click"));

        // Releasing with the same ad object and type must put back the very callback instance the
        // window had before.
        manager.releaseEventObserver(ad, type);
        assertSame(original, activity.getWindow().getCallback());
    }

    @Test
    public void requestFailureComesBackAsIOException() throws IOException {
        // The socket listens but never answers, so perform must fail and report the failure as
        // IOException.
        try (ServerSocket server = new ServerSocket(0)) {
            GetRequest request = new GetRequest("http://127.0.0.1:" + server.getLocalPort() + "/ad");
            assertThrows(IOException.class, request::perform);
        }
    }

    @Test
    public void mediationViewPutsTheFeedAdInItsVideoSlot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflating the layout gives the view class itself, and its binder names the same layout.
        GmNativeAdVerticalVideoView view = (GmNativeAdVerticalVideoView)
                LayoutInflater.from(activity).inflate(R.layout.fun_gm_ad_native_large_img_view, null);
        assertEquals(R.layout.fun_gm_ad_native_large_img_view, view.getBinder().layoutId);
        View adView = new View(activity);
        // The feed ad is 300 by 200; its view goes into the video container, which takes the ad's
        // height of 200.
        view.bindAd(new TTFeedAd(adView, 300, 200));
        assertSame(adView, view.adVideoContainer.getChildAt(0));
        assertEquals(200, view.adVideoContainer.getLayoutParams().height);
        // A later width change to 356 must leave the container height at 200.
        view.onSizeChanged(356, 0, 0, 0);
        assertEquals(200, view.adVideoContainer.getLayoutParams().height);
    }

    @Test
    public void convertedActivityServesTheApplicationsServices() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The converted activity is based on the application context, so system services come from
        // the application, not from the activity.
        Activity shim = BaseActivity.convert(activity);
        assertSame(activity.getApplicationContext(), shim.getBaseContext());
        assertSame(activity.getApplicationContext().getSystemService(Context.ALARM_SERVICE), shim.getSystemService(Context.ALARM_SERVICE));
    }
}
