/*
 * Checks the ad layer from the scheduler up. It covers the task queue that orders ad loads by the
 * lifecycle state of their owners, and the report entries built for a code id. It also covers the
 * splash adapter's load, show, click and destroy path, the reward dialog's paid and not-paid
 * callbacks, and the banner and cache path for native ads. Each test logs its callbacks in seen
 * and compares the order.
 */
package com.zenvafen.ice.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.ad.SyncFLAdLoader;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.utils.MD5Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
    /**
     * Callback log; JUnit makes a new instance for each test, so every test starts with an empty
     * list.
     */
    private final List<String> seen = new ArrayList<>();

    /**
     * A csj pid with code id 887 and type splash; only the bidding flag changes between tests.
     */
    private static Ssp.Pid pid(boolean bidding) {
        return new Ssp.Pid(new Ssp("csj"), "887", "splash", bidding);
    }

    @Test
    public void taskQueueRunsStartedOwnersFirstAndMovesOnAfterTimeout() {
        // Clears the scheduler singleton so tasks queued by earlier tests cannot run or block
        // here.
        AdTaskScheduler.instance = null;
        // Created but never started, so this owner stays below STARTED.
        ActivityController<FragmentActivity> stopped = Robolectric.buildActivity(FragmentActivity.class).create();
        FragmentActivity started = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new SyncFLAdLoader(started).submit(() -> seen.add("first"));
        new SyncFLAdLoader(stopped.get()).submit(() -> seen.add("paused"));
        SyncFLAdLoader third = new SyncFLAdLoader(started);
        third.submit(() -> seen.add("started"));
        // The first task runs at once on an empty queue; the other two wait because the first
        // never calls done().
        assertEquals(List.of("first"), seen);
        // Twenty seconds of looper time lets the first task time out. The queue then passes over
        // the earlier task from the stopped owner and runs the started owner's task.
        shadowOf(Looper.getMainLooper()).idleFor(20000, TimeUnit.MILLISECONDS);
        assertEquals(List.of("first", "started"), seen);
        // done() on the running task lets the queue run the remaining task, even though its owner
        // is still stopped.
        third.done();
        assertEquals(List.of("first", "started", "paused"), seen);
    }

    @Test
    public void reportUsesTheBidPriceWhenBidding() {
        ReportData data = new ReportData();
        data.ad = new Object();
        data.reportInfo = "info";
        // A price of 250 must show up as 0.0025 in the third entry and as the MD5 of "2500" in the
        // fourth.
        data.price = 250;
        List report = new ReportAdapter<>(pid(true)).onReport(data, "slot");
        assertEquals("info", ((Pair) report.get(0)).second);
        assertEquals(0.0025, (Double) ((Pair) report.get(2)).second, 1e-9);
        assertEquals(MD5Utils.getMD5String("2500"), ((Pair) report.get(3)).second);
        // The fifth entry carries the pid's bidding flag.
        assertEquals(true, ((Pair) report.get(4)).second);
        data.reportInfo = "";
        // With an empty reportInfo, no report list is built at all.
        assertNull(new ReportAdapter<>(pid(true)).onReport(data, "slot"));
        assertNull(new ReportAdapter<>(pid(false)).onReward(data));
    }

    @Test
    public void splashLoadsShowsInTheContainerAndReportsOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        SplashAdapter adapter = new SplashAdapter(pid(false));
        adapter.load(activity, new FunAdSlot(360, 640), "slot", new BaseAdapter2.Listener() {
            @Override public void onLoaded(Object ad) { seen.add("loaded"); }
            @Override public void onShow() { seen.add("show"); }
            @Override public void onClick() { seen.add("click"); }
            @Override public void onClose() { seen.add("close"); }
        });
        // showSplash adds the ad's splash view as the container's first child, and the log gains
        // show.
        SplashResult shown = (SplashResult) adapter.showSplash(activity, container, "slot");
        assertSame(shown.ad.getSplashView(), container.getChildAt(0));
        container.getChildAt(0).performClick();
        container.getChildAt(0).performClick();
        // Two clicks on the splash view still log click and close once each.
        assertEquals(List.of("loaded", "show", "click", "close"), seen);
        adapter.destroy();
        // destroy() must also destroy the ad's mediation manager.
        assertTrue(shown.ad.getMediationManager().isDestroyed());
    }

    @Test
    public void splashWithoutCodeIdReportsTheError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A pid with no code id makes load fail at once through onError with code 40006, without
        // throwing.
        new SplashAdapter(new Ssp.Pid(new Ssp("csj"), "", "splash", false)).load(activity, new FunAdSlot(1, 1), "s",
                new BaseAdapter2.Listener() {
                    @Override public void onError(int code, String message) { seen.add("error " + code); }
                });
        assertEquals(List.of("error 40006"), seen);
    }

    @Test
    public void rewardVideoPaysOnlyWhenWatchedToTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdDialogHelper.showAd(activity, "reward", "", () -> { seen.add("paid"); return Unit.INSTANCE; },
                () -> { seen.add("not paid"); return Unit.INSTANCE; });
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Clicking the last view added to the content frame must lead to the paid callback only.
        content.getChildAt(content.getChildCount() - 1).performClick();
        // With no activity, the not-paid callback runs at once.
        AdDialogHelper.showAd(null, "reward", "", () -> Unit.INSTANCE, () -> { seen.add("no activity"); return Unit.INSTANCE; });
        assertEquals(List.of("paid", "no activity"), seen);
    }

    @Test
    public void nativeAdFillsTheContainerAndCachedAdsAreUsedOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The container starts GONE, and showBanner must make it visible and give it one child.
        container.setVisibility(View.GONE);
        AdHelper.showBanner(activity, container, "home");
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());

        // initAd preloads the native id into AdCache.
        CommAdStacker.getInstance().initAd(activity, AdPlacement.nativeId());
        assertTrue(AdCache.isCached(AdPlacement.nativeId()));
        com.ad.FLAdLoader loader = new com.ad.FLAdLoader.Builder(activity).setAdId(AdPlacement.nativeId()).build();
        loader.setListener(new SimpleAdListener() {
            @Override public void onAdShown() { seen.add("shown"); }
            @Override public void onAdShowFailed(AdError error) { seen.add("not cached"); }
        });
        loader.showCached(activity, new FrameLayout(activity), new NativeAdViewBinder(new com.pelvivel.superpower.ad.view.CommonNativeAdView(activity)));
        // The first showCached uses up the cached ad, so the second finds nothing and reports
        // onAdShowFailed.
        loader.showCached(activity, new FrameLayout(activity), new NativeAdViewBinder(new com.pelvivel.superpower.ad.view.CommonNativeAdView(activity)));
        assertEquals(List.of("shown", "not cached"), seen);
    }
}
