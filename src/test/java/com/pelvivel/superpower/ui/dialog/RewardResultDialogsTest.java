/*
 * Robolectric tests for the reward-ad loading dialogs, the new-user and price result dialogs, the
 * task progress dialog and the large animated red packet. A Heard instance is registered on the
 * default EventBus before each test and unregistered after it, so a test can check which events a
 * dialog posted. The teardown also clears the reward SDK's access token, because one test logs in.
 * Delays are driven by advancing the main looper's clock through wait.
 */
package com.pelvivel.superpower.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.ad.FLAdLoader;
import com.airbnb.lottie.LottieTask;
import com.pelvivel.superpower.R;
import com.pelvivel.superpower.ui.NewUserResultDialog;
import com.pelvivel.superpower.ui.dialog.common.CommonTaskProgressDialog;
import com.pelvivel.superpower.ui.dialog.common.RedPacketLoadingNewDialog;
import com.pelvivel.superpower.ui.jred.NewUserCashSelectActivity;
import com.zenvafen.ice.ads.AdLoadingListener;
import com.zenvafen.ice.ads.AppSettings;
import com.zenvafen.ice.ads.CloseEvent;
import com.zenvafen.ice.ads.ConfigStore;
import com.zenvafen.ice.ads.NewUserGiveUpEvent;
import com.zenvafen.ice.ads.RedPacketCache;
import com.zenvafen.ice.ads.RewardEvent;
import com.zenvafen.ice.ads.RewardSdk;
import com.zenvafen.ice.ads.RewardServer;
import com.zenvafen.ice.ads.TaskDoneEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** The reward-ad loading dialogs, the new-user and price results, task progress, the big red packet. */
@RunWith(RobolectricTestRunner.class)
public class RewardResultDialogsTest {
    /**
     * Each handler records only the event's class, so tests check which kinds of event arrived,
     * not what they carry.
     */
    public static final class Heard {
        final List<Class<?>> events = new ArrayList<>();
        @Subscribe public void on(CloseEvent e) { events.add(e.getClass()); }
        @Subscribe public void on(RewardEvent e) { events.add(e.getClass()); }
        @Subscribe public void on(NewUserGiveUpEvent e) { events.add(e.getClass()); }
        @Subscribe public void on(TaskDoneEvent e) { events.add(e.getClass()); }
    }

    /**
     * JUnit builds a new test object for each test method, so every test starts with an empty
     * event list.
     */
    private final Heard heard = new Heard();

    @Before public void listen() { EventBus.getDefault().register(heard); }
    @After public void stop() {
        EventBus.getDefault().unregister(heard);
        RewardSdk.getInstance().clearAccessToken(); // the next test's app starts signed out
    }

    /**
     * Advances the main looper's clock by the given milliseconds, running every delayed task due
     * in that span.
     */
    static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void alternativeLoadingHandsOverToTheShownAd() {
        FragmentActivity activity = DialogHost.activity();
        StringBuilder calls = new StringBuilder();
        RedPacketLoadingNewDialog loading = RedPacketLoadingNewDialog.newInstance("home");
        loading.setLoadingListener(new AdLoadingListener() {
            @Override public void onAdShow() { calls.append("show "); }
            @Override public void onAdClose() { calls.append("close "); }
            @Override public void onLoadFailed() { calls.append("failed "); }
        });
        DialogHost.show(activity, loading);
        // The loading dialog is already gone right after being shown, having handed over to the ad
        // it showed.
        assertFalse(loading.isAdded());
        // Closing the ad adds "close" after "show".
        DialogHost.closeAd(activity);
        assertEquals("show close ", calls.toString());

        // an ad that does not come before the progress runs out fails once
        ConfigStore.save("RED_PKG_RISK", "{\"timeoutSeconds\":1}");
        // While the queue is held, the next loading dialog cannot get its ad before its timeout
        // runs out.
        FLAdLoader.showInterstitial(activity, "", null); // holds the ad queue
        RedPacketLoadingNewDialog late = RedPacketLoadingNewDialog.newInstance("home");
        late.setLoadingListener(new AdLoadingListener() {
            @Override public void onLoadFailed() { calls.append("failed "); }
        });
        DialogHost.show(activity, late);
        // 1500 ms passes the one-second timeout set above, so the failure fires and the dialog
        // closes.
        wait(1500);
        assertFalse(late.isAdded());
        // The log is shared with the first dialog, so its entries stay in front and the single
        // failure is added once at the end.
        assertEquals("show close failed ", calls.toString());
    }

    @Test
    public void rewardAdLoadingFetchesTheNewUserRewardOnceTheAdCloses() {
        // Server state is reset and a user is logged in, so the reward request made after the ad
        // has an account and known starting values.
        RewardServer.reset();
        RewardSdk.getInstance().login("wx-loading", false, token -> {});
        FragmentActivity activity = DialogHost.activity();
        RewardAdLoadingDialog loading = DialogHost.show(activity, RewardAdLoadingDialog.Companion.newInstance("newuser", 0.5f));
        DialogHost.closeAd(activity);
        assertFalse(loading.isAdded());
        NewUserResultDialog result = DialogHost.find(activity, NewUserResultDialog.class);
        // The result shows the server's raw reward divided by 10000 as a float in Java's default
        // text form; for example, 5000 shows as "0.5".
        assertEquals(RewardServer.newUserReward / 10000f + "", result.getBinding().tvAmount.getText().toString());
    }

    @Test
    public void newUserRewardOpensTheAdLoadingAndGivingUpIsPosted() {
        FragmentActivity activity = DialogHost.activity();
        NewUserResultDialog result = DialogHost.show(activity, NewUserResultDialog.newInstance(0.3f));
        // The dialog's first two seconds are run before the reward button is tapped.
        wait(2000);
        DialogHost.tap(result, R.id.iv_reward);
        assertNotNull(DialogHost.find(activity, RewardAdLoadingDialog.class));
        assertFalse(result.isAdded());

        NewUserResultDialog second = DialogHost.show(activity, NewUserResultDialog.newInstance(0.3f));
        // Giving up closes the dialog and posts a NewUserGiveUpEvent, which Heard records.
        DialogHost.tap(second, R.id.tv_give_up);
        assertFalse(second.isAdded());
        assertTrue(heard.events.contains(NewUserGiveUpEvent.class));
    }

    @Test
    public void priceResultRewardPostsTheRewardThenClosesAfterTheAd() {
        FragmentActivity activity = DialogHost.activity();
        WechatPriceResultDialog result = DialogHost.show(activity, WechatPriceResultDialog.newInstance(0.8f));
        wait(2000);
        // After two seconds the reward button is expected to be visible.
        assertEquals(View.VISIBLE, result.requireView().findViewById(R.id.reward_button).getVisibility());
        DialogHost.tap(result, R.id.reward_button);
        // Five seconds lets the reward event be posted while the ad is still shown; the dialog
        // itself closes only after the ad does.
        wait(5000);
        assertTrue(heard.events.contains(RewardEvent.class));
        DialogHost.closeAd(activity);
        assertFalse(result.isAdded());
        assertTrue(heard.events.contains(CloseEvent.class));
    }

    @Test
    public void finishedTaskProgressOnlyOffersClose() {
        FragmentActivity activity = DialogHost.activity();
        CommonTaskProgressDialog dialog = CommonTaskProgressDialog.newInstance();
        // The dialog is marked finished before it is shown, so it opens straight into its finish
        // state.
        dialog.setTaskFinished(true);
        DialogHost.show(activity, dialog);
        assertTrue(heard.events.contains(TaskDoneEvent.class));
        // Showing the finished dialog also records an activity time and copies the red-packet
        // count into the poll-interval setting.
        assertTrue(AppSettings.INSTANCE.getLastActiveTime() > 0);
        assertEquals(RedPacketCache.getInstance().getCount(), AppSettings.INSTANCE.getPollInterval());
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.finish_container).getVisibility());
        DialogHost.tap(dialog, R.id.btn_close);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void bigRedPacketOpensThePlanChoiceOnceItsAnimationEnds() {
        FragmentActivity activity = DialogHost.activity();
        // The Lottie executor is saved and restored right after show, so later code gets Lottie's
        // own background loading again.
        Executor lottieLoader = LottieTask.EXECUTOR;
        LottieTask.EXECUTOR = Runnable::run; // the animation file is read at once, not on Lottie's thread
        LavLargeRedPacketDialog dialog = DialogHost.show(activity, LavLargeRedPacketDialog.Companion.newInstance(""));
        LottieTask.EXECUTOR = lottieLoader;
        // Robolectric leaves a dialog's window GONE, so the view never shows its drawable: shown here.
        ((ImageView) dialog.requireView().findViewById(R.id.lottie_view)).getDrawable().setVisible(true, false);
        // Two seconds lets the animation end, which closes the dialog and starts the plan-choice
        // activity.
        wait(2000);
        assertFalse(dialog.isAdded());
        assertEquals(NewUserCashSelectActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
