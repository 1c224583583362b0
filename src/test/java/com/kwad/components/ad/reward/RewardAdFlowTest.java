/*
 * Robolectric tests of the reward-video path. They cover loading an ad from a served answer, the
 * JS handler for action 140, and the coupon dialog presenter. Before each test, setUp starts the
 * SDK test support. The load helper serves an answer through KsAdLoadManager.serve and then polls
 * until the listener receives an ad or an error. Reported events are checked through the
 * SdkTestSupport log. The coupon test turns a shared config flag on and turns it off again at its
 * end.
 */
package com.kwad.components.ad.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Looper;
import android.widget.FrameLayout;
import com.kwad.components.ad.KsAdLoadManager;
import com.kwad.components.ad.reward.config.RewardConfig;
import com.kwad.components.ad.reward.coupon.CouponPresenter;
import com.kwad.components.ad.reward.jshandler.PlayDurationHandler;
import com.kwad.components.ad.reward.loader.RewardVideoLoader;
import com.kwad.components.core.webview.jshandler.AdActionHandler;
import com.kwad.sdk.R;
import com.kwad.sdk.SdkTestSupport;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.core.network.ErrorCode;
import com.kwad.sdk.core.report.ReportExtraParams;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.core.webview.JsBridgeContext;
import com.kwad.sdk.widget.KSFrameLayout;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RewardAdFlowTest {
    @Before
    public void setUp() {
        SdkTestSupport.start();
    }

    /**
     * Polls at most 300 times, sleeping 10 ms and then draining the main looper each time, so it
     * waits about 3 s at most. On timeout it returns quietly and leaves the assertions to fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Keeps each callback apart: result holds the ads reported first, loaded holds those handed
     * over once loading finished, and error holds the last error code, where 0 means none.
     */
    private static final class Listener implements KsLoadManager.RewardVideoAdListener {
        final List<KsRewardVideoAd> result = new ArrayList<>();
        final List<KsRewardVideoAd> loaded = new ArrayList<>();
        int error;

        @Override public void onError(int code, String msg) { error = code; }
        @Override public void onRewardVideoResult(List<KsRewardVideoAd> ads) { result.addAll(ads); }
        @Override public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) { loaded.addAll(ads); }
    }

    /**
     * Builds the smallest template used here as a video ad: one AdInfo with operation type 1, a
     * landing URL and one material feature whose URL is the video. A null videoUrl gives an ad
     * with no video to cache.
     */
    private static AdTemplate rewardAd(String videoUrl) {
        AdInfo info = new AdInfo();
        info.adBaseInfo = new AdInfo.AdBaseInfo();
        info.adBaseInfo.adOperationType = 1;
        info.adConversionInfo = new AdInfo.AdConversionInfo();
        info.adConversionInfo.h5Url = "http://127.0.0.1/landing";
        info.adMaterialInfo = new AdInfo.AdMaterialInfo();
        AdInfo.AdMaterialInfo.MaterialFeature video = new AdInfo.AdMaterialInfo.MaterialFeature();
        video.materialUrl = videoUrl;
        info.adMaterialInfo.materialFeatureList = Collections.singletonList(video);
        AdTemplate ad = new AdTemplate();
        ad.adInfoList = Collections.singletonList(info);
        return ad;
    }

    /**
     * Each call serves a fresh answer, so the loader sees only the templates passed here.
     */
    private static Listener load(AdTemplate... served) throws InterruptedException {
        AdResultData answer = new AdResultData();
        answer.setAdTemplateList(new ArrayList<>(Arrays.asList(served)));
        KsAdLoadManager.serve(answer);
        Listener listener = new Listener();
        // The supplier provides the position id; the first test checks that the loaded ad's scene
        // carries this 7.
        RewardVideoLoader.loadRewardVideoAd(() -> 7L, listener);
        // Waits on loaded or error only; result is read afterwards.
        await(() -> !listener.loaded.isEmpty() || listener.error != 0);
        return listener;
    }

    // Of the ad network's answer, the first showable video ad is cached and handed to the app;
    // an ad whose video can't be cached is VIDEO_CACHE_FAILED, an empty answer NO_AD.
    @Test
    public void rewardVideoAdsLoadOverTheAdNetwork() throws Exception {
        AdTemplate ad = rewardAd("http://127.0.0.1/video.mp4");
        // The empty template comes first, so the loader has to skip it and take the second one.
        Listener listener = load(new AdTemplate(), ad);
        assertEquals(1, listener.result.size());
        assertEquals(ad, ((RewardVideoAdImpl) listener.loaded.get(0)).getAdTemplate());
        assertEquals(7L, ad.mAdScene.getPosId());
        assertEquals(2, ad.mAdScene.getAdStyle());
        // The ad handed to the app is also kept in the manager's ad list.
        assertTrue(KsAdLoadManager.getInstance().ads.contains(listener.result.get(0)));

        // With no video URL there is nothing to cache, so the load ends in VIDEO_CACHE_FAILED and
        // hands over no ad.
        Listener noVideo = load(rewardAd(null));
        assertEquals(ErrorCode.VIDEO_CACHE_FAILED.errorCode, noVideo.error);
        assertTrue(noVideo.loaded.isEmpty());

        // With no templates the served list is empty, which gives NO_AD.
        Listener empty = load();
        assertEquals(ErrorCode.NO_AD.errorCode, empty.error);
        assertTrue(empty.loaded.isEmpty());
    }

    // Action 140 with a type-18 payload moves the page after 1.5 s; click reports carry the play duration.
    @Test
    public void playDurationHandlerJumpsToThePageAndReportsDuration() {
        RewardAdContext page = new RewardAdContext();
        // The tracker reports 4200 ms of play, which is checked in the report parameters below.
        page.playDurationTracker = () -> 4200L;
        // The page id is "form", which the jump must set; the last argument is the duration used
        // when there is no page, as the check with 900 below shows.
        PlayDurationHandler handler = new PlayDurationHandler(page, "form", 0, new JsBridgeContext());
        AdActionHandler.ActionData action = new AdActionHandler.ActionData();
        action.actionType = 140;
        action.payload = "{\"\":18}";
        handler.handleAction(action);
        // Nothing has changed after 1.4 s, and after another 0.2 s (1.6 s in total) the page has
        // moved, so the delay lies between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(page.currentPageId);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("form", page.currentPageId);

        // A payload of type 3 gives no jump; the log still records action 140.
        action.payload = "{\"\":3}";
        handler.handleAction(action);
        assertTrue(SdkTestSupport.logged("action 140"));
        ReportExtraParams params = new ReportExtraParams();
        // With a page the duration comes from its tracker, 4200; the null page below falls back to
        // the constructor's 900.
        handler.fillReportParams(params);
        assertEquals(4200L, params.playDuration);
        ReportExtraParams noPage = new ReportExtraParams();
        new PlayDurationHandler(null, "form", 900, new JsBridgeContext()).fillReportParams(noPage);
        assertEquals(900, noPage.playDuration);
    }

    // The coupon dialog opens once over the page and reports its show; its button clicks the ad,
    // else it leaves by itself after its show time. (The template does not reach it: both argument keys are hidden.)
    @Test
    public void couponDialogShowsAndItsButtonClicksTheAd() {
        // Turns the dialog on in shared config; the last line turns it off again for the other
        // tests.
        RewardConfig.couponDialogEnabled.setValue(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KSFrameLayout root = new KSFrameLayout(activity);
        FrameLayout coupons = new FrameLayout(activity);
        coupons.setId(R.id.ksad_reward_order_coupon_list);
        // A 200 by 100 view with the coupon-list id is placed under root, and root becomes the
        // activity's content before the presenter is created on it.
        root.addView(coupons, 200, 100);
        activity.setContentView(root);
        // Runs the activity's pending main-thread work so the content is in place.
        shadowOf(Looper.getMainLooper()).idle();

        AdInfo info = new AdInfo();
        info.adProductInfo = new AdProductInfo();
        CouponInfo coupon = new CouponInfo();
        coupon.displayTitle = "coupon";
        coupon.displayValue = "5";
        info.adProductInfo.couponList = Collections.singletonList(coupon);
        info.adConversionInfo = new AdInfo.AdConversionInfo();
        // The deeplink is what the dialog's button is expected to open (checked below).
        info.adConversionInfo.deeplinkUrl = "shop://item/1";
        RewardAdContext page = new RewardAdContext();
        page.mAdTemplate = new AdTemplate();
        page.mAdTemplate.adInfoList = Collections.singletonList(info);
        page.mRootContainer = root;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        CouponPresenter presenter = new CouponPresenter();
        // The presenter is created on the root first and then bound to the page that holds the ad
        // and the root.
        presenter.create(root);
        presenter.bind(page);

        presenter.showDialog();
        // Steps the looper one task at a time, at most 500 tasks, until the show event 169 is
        // logged.
        for (int i = 0; i < 500 && !SdkTestSupport.logged("event 169"); i++) looper.runOneTask();
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("");
        assertTrue(dialog.getDialog().isShowing());
        // A second request from the same presenter adds no second fragment.
        presenter.showDialog();
        looper.runOneTask();
        assertEquals(1, activity.getFragmentManager().getFragments().size());
        // Clicking the action button removes the dialog and starts an activity with the coupon's
        // deeplink.
        dialog.getDialog().findViewById(R.id.ksad_coupon_dialog_btn_action).performClick();
        looper.runToEndOfTasks();
        assertFalse(dialog.isAdded());
        assertEquals("shop://item/1", shadowOf(activity).getNextStartedActivity().getDataString());

        // A fresh presenter on the same page shows the dialog again and reports a second event
        // 169. No button is pressed, and by the end the dialog has gone and no activity was
        // started.
        CouponPresenter later = new CouponPresenter();
        later.create(root);
        later.bind(page);
        later.showDialog();
        looper.idle();
        assertEquals(2, SdkTestSupport.logs.stream().filter(l -> l.contains("event 169")).count());
        assertTrue(activity.getFragmentManager().getFragments().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Turns the shared flag off again.
        RewardConfig.couponDialogEnabled.setValue(false);
    }
}
