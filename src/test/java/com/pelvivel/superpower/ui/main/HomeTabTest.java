/*
 * Robolectric tests for the home page, fragment "f0" of MainActivity, reached through
 * MainStart.launch, which runs the splash screen and then the main screen. Most tests call open,
 * which launches fresh and caches the activity, the HomeFragment and its root view. tap clicks and
 * then idles the main looper; later advances the clock so timed dialogs, countdowns and animations
 * run. Dialogs are found by class on the activity's fragment manager or on the home fragment's
 * child manager. Tests that change RewardServer's static config or reward put it back in finally,
 * because those statics outlive the test.
 */
package com.pelvivel.superpower.ui.main;

import static com.pelvivel.superpower.ui.main.MainStart.battery;
import static com.pelvivel.superpower.ui.main.MainStart.idle;
import static com.pelvivel.superpower.ui.main.MainStart.later;
import static com.pelvivel.superpower.ui.main.MainStart.nextActivity;
import static com.pelvivel.superpower.ui.main.MainStart.shown;
import static com.pelvivel.superpower.ui.main.MainStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelvivel.superpower.R;
import com.pelvivel.superpower.ui.WXLoginActivity;
import com.pelvivel.superpower.ui.activity.CNDCGJRedPkgRainActivity;
import com.pelvivel.superpower.ui.activity.CNDCGJSharkActivity;
import com.pelvivel.superpower.ui.dialog.LavLargeRedPacketDialog;
import com.pelvivel.superpower.ui.dialog.OpenNotificationDialog;
import com.pelvivel.superpower.ui.dialog.adbox.AdBoxWithdrawDialog;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketChargeDialog;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketResultDialog;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketOpenDialog;
import com.pelvivel.superpower.ui.dialog.train.AbandonRaffleDialog;
import com.pelvivel.superpower.ui.dialog.train.RaffleDialog;
import com.pelvivel.superpower.ui.main.fragment.HomeFragment;
import com.zenvafen.ice.ads.AdBoxWithdrawEvent;
import com.zenvafen.ice.ads.AppSettings;
import com.zenvafen.ice.ads.NumberFormatter;
import com.zenvafen.ice.ads.RedPacketCache;
import com.zenvafen.ice.ads.RedPkgUpdateEvent;
import com.zenvafen.ice.ads.RewardServer;
import com.zenvafen.ice.ads.ScheduledTaskEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The home page, tab 0 of the main UI reached from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * The preferences are read straight from this file to check what was persisted, not what
     * RedPacketCache holds in memory.
     */
    private static final String CACHE_FILE = "red_packet_cache"; // RedPacketCache's file
    /**
     * Set by open; each test calls open before using these fields.
     */
    private MainActivity main;
    private HomeFragment home;
    private View page;

    private void open() {
        open(new Intent());
    }

    private void open(Intent start) {
        main = MainStart.launch(start);
        // Index 0 looks up the fragment tagged "f0"; requireView throws if that fragment has no
        // view yet.
        home = MainStart.page(main, 0, HomeFragment.class);
        page = home.requireView();
    }

    private FragmentManager fm() {
        return main.getSupportFragmentManager();
    }

    /** The red-packet loading dialog ran and handed on to the result. */
    private void assertLoadingRan() {
        // packetLoads advances the clock by totalSeconds × 1000 + 100 ms, so the result dialog is
        // already attached when it is looked up.
        MainStart.packetLoads();
        assertNotNull(shown(fm(), CommonRedPacketResultDialog.class));
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void balanceFollowsTheCoinsOnUpdate() {
        open();
        // The balance is coins divided by 10000 through NumberFormatter, so it is compared with
        // that same formatting rather than a fixed string.
        assertEquals(NumberFormatter.format(RedPacketCache.getInstance().getCoinCount(), 10000L), text(R.id.total_number_text));
        RedPacketCache.getInstance().setCoinCount(123456L);
        EventBus.getDefault().post(new RedPkgUpdateEvent());
        // The text is read only after 3 s of clock, so an update applied after a delay still
        // counts.
        later(3000);
        assertEquals(NumberFormatter.format(123456L, 10000L), text(R.id.total_number_text));
    }

    @Test
    public void musicSwitchTurnsMusicOffAndOn() {
        open();
        View music = page.findViewById(R.id.music_switch);
        // Music starts on (selected); each tap flips it.
        assertTrue(music.isSelected());
        tap(page, R.id.music_switch);
        assertFalse(music.isSelected());
        tap(page, R.id.music_switch);
        assertTrue(music.isSelected());
    }

    @Test
    public void pluggingInShowsChargingAndAsksForTheChargePacket() {
        // nextActivity takes this login start off the queue, so the later check sees only the
        // start caused by plugging in.
        open(new Intent().putExtra("", "other")); // an action that opens no packet: the login screen is asked for
        assertEquals(WXLoginActivity.class.getName(), nextActivity());
        // A sticky battery broadcast, unplugged at 80 of 100.
        battery(false, 80);
        assertEquals(View.GONE, page.findViewById(R.id.charging_icon).getVisibility());
        assertEquals(home.getString(com.zenvafen.ice.ads.R.string.battery_level_format, 80), text(R.id.battery_level_text));
        battery(true, 81);
        assertEquals(View.VISIBLE, page.findViewById(R.id.charging_icon).getVisibility());
        assertEquals(WXLoginActivity.class.getName(), nextActivity()); // not logged in: the charge packet waits on login
        // Plugging in also records a backup time.
        assertTrue(AppSettings.INSTANCE.getLastBackupTime() > 0);
    }

    @Test
    public void packetsPayTheServersRewardMoveTheTaskBarAndOpenTheRaffleAgainAtTheNextLevelWhenGivenUp() {
        // Task levels come from the server config, for example baseValue 3 and increment 2:
        // packets show 1/3 to 3/3, giving up shows 0/5, then 1/5 to 5/5, then 0/7.
        JSONObject config = RewardServer.config.get("CHAONENG_CONFIG");
        int base = config.optInt("baseValue");
        // 1234 is restored to 2000 in finally, because RewardServer is shared by every later test.
        RewardServer.videoReward = 1234; // not a whole cent: paid in full all the same
        try {
            open();
            List<Fragment> raffles = new ArrayList<>();
            // Counts each raffle attached to the activity's manager; false means child managers
            // are not watched.
            fm().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override public void onFragmentAttached(FragmentManager fm, Fragment f, Context c) {
                    if (f instanceof RaffleDialog) raffles.add(f);
                }
            }, false);
            for (int level : new int[] {base, base + config.optInt("increment")}) {
                for (int packet = 1; packet <= level; packet++) {
                    long coins = RedPacketCache.getInstance().getCoinCount();
                    tap(page, R.id.charge_text);
                    MainStart.packetLoads();
                    assertEquals(packet + "/" + level, text(R.id.task_progress_text));
                    closeAd(); // the reward video ends: the server's reward is paid
                    // The balance grows by exactly videoReward, so 1234 is paid in full with no
                    // rounding to cents.
                    assertEquals(coins + RewardServer.videoReward, RedPacketCache.getInstance().getCoinCount());
                    CommonRedPacketResultDialog result = shown(fm(), CommonRedPacketResultDialog.class);
                    later(3000);
                    tap(result.requireView(), R.id.result_open_button); // collect: the packets fly to the balance
                    later(10_000);
                    assertEquals(NumberFormatter.format(coins + RewardServer.videoReward, 10000L), text(R.id.total_number_text));
                    // The raffle opens only on a level's last packet; removing it after each level
                    // sets the count back to 0 for the next one.
                    assertEquals(packet == level ? 1 : 0, raffles.size());
                    // On the last packet the raffle takes the place of the interstitial, so there
                    // is no ad to close.
                    if (packet < level) closeAd(); // the interstitial after the fly
                }
                // the raffle is given up: the count starts again and the raffle comes back at the next level
                tap(raffles.remove(0).requireView(), R.id.close_button);
                tap(shown(fm(), AbandonRaffleDialog.class).requireView(), R.id.confirm_button);
                assertEquals("0/" + (level + config.optInt("increment")), text(R.id.task_progress_text)); // the bar follows at once
            }
        } finally {
            RewardServer.videoReward = 2000;
        }
    }

    /**
     * The top child of the content view is taken as the open ad overlay; clicking it closes the
     * ad, and idle runs whatever that triggers.
     */
    private void closeAd() {
        ViewGroup content = main.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).performClick();
        idle();
    }

    @Test
    public void permissionsAskedTodayHideTheCardThenTheNotificationActionOpensTheLoading() {
        // Rewards are turned off before launch; the permission card is hidden because MainStart
        // marks the permission as asked today.
        com.zenvafen.ice.ads.RedPacketCache.getInstance().setRewardEnabled(false);
        open();
        assertEquals(View.GONE, page.findViewById(R.id.permission_card).getVisibility());
        later(100);
        // The notification's action names are hidden (""), so a start without the extra matches the first one
        assertLoadingRan();
    }

    @Test
    public void bubblesOpenTheirDialogsAndCountDownTheServersMinutes() throws Exception {
        // riskMinutes converted to ms, for example 5 minutes gives 300,000 ms.
        long countdown = RewardServer.config.get("RED_PKG_RISK").getInt("riskMinutes") * 60_000L;
        open();
        List<View> closes = new ArrayList<>(); // the charge dialog's close button, hidden when the dialog opens
        // A close button is kept only if it is hidden when the view is created, so closes.get(0)
        // being visible later proves it went from hidden to shown.
        fm().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                if (f instanceof CommonRedPacketChargeDialog && v.findViewById(R.id.close_button).getVisibility() != View.VISIBLE) {
                    closes.add(v.findViewById(R.id.close_button));
                }
            }
        }, false);
        tap(page, R.id.bottom_bubble);
        assertNotNull(shown(fm(), CommonRedPacketChargeDialog.class));
        later(RewardServer.config.get("RED_PKG_RISK").getInt("closeDelaySeconds") * 1000L);
        assertEquals(View.VISIBLE, closes.get(0).getVisibility()); // shown after the server's delay
        tap(page, R.id.top_bubble);
        CommonRedPacketOpenDialog open = shown(fm(), CommonRedPacketOpenDialog.class);
        tap(open.requireView(), R.id.open_button); // opened: the bubble counts down
        // 5 s short of the countdown, a tap must give a toast and open no dialog; another 5 s
        // later the bubble opens the dialog again.
        later(countdown - 5000);
        int toasts = ShadowToast.shownToastCount();
        tap(page, R.id.top_bubble); // still counting: a toast, no dialog
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertNull(shown(fm(), CommonRedPacketOpenDialog.class));
        later(5000);
        tap(page, R.id.top_bubble);
        assertNotNull(shown(fm(), CommonRedPacketOpenDialog.class));
    }

    @Test
    public void chargeDialogShowsItsCloseAtOnceWithTheDelayOff() throws Exception {
        JSONObject risk = RewardServer.config.get("RED_PKG_RISK");
        // The shared config JSON is changed in place and switched back in finally, so later tests
        // see the delay on again.
        risk.put("closeDelayEnabled", false);
        try {
            open();
            tap(page, R.id.bottom_bubble);
            View dialog = shown(fm(), CommonRedPacketChargeDialog.class).requireView();
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.close_button).getVisibility());
            tap(dialog, R.id.close_button);
            assertNull(shown(fm(), CommonRedPacketChargeDialog.class));
        } finally {
            risk.put("closeDelayEnabled", true);
        }
    }

    @Test
    public void floatingPacketHidesAndOpensTheDialog() {
        open();
        tap(page, R.id.red_packet_float);
        assertEquals(View.GONE, page.findViewById(R.id.red_packet_float).getVisibility());
        assertNotNull(shown(fm(), CommonRedPacketOpenDialog.class));
    }

    @Test
    public void lottiePacketOpensTheDialog() {
        open();
        tap(page, R.id.red_packet_animation);
        assertNotNull(shown(fm(), CommonRedPacketOpenDialog.class));
    }

    @Test
    public void loadingRunsForTheServersSecondsThenOneResultFollows() throws Exception {
        JSONObject risk = RewardServer.config.get("RED_PKG_RISK");
        // The progress runs for durationSeconds; the result appears at totalSeconds. Both are
        // checked within 100 ms of the start.
        long duration = risk.getInt("durationSeconds") * 1000L, total = risk.getInt("totalSeconds") * 1000L;
        open();
        List<Long> results = new ArrayList<>();
        fm().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override public void onFragmentAttached(FragmentManager fm, Fragment f, Context c) {
                if (f instanceof CommonRedPacketResultDialog) results.add(SystemClock.uptimeMillis());
            }
        }, false);
        long start = SystemClock.uptimeMillis();
        tap(page, R.id.charge_text); // Robolectric plays the progress through, moving the clock with it
        // The loading dialog lives on the home fragment's child manager, not the activity's.
        ProgressBar progress = shown(home.getChildFragmentManager(), CommonRedPacketLoadingDialog.class).requireView().findViewById(R.id.progress_bar);
        assertEquals(100, progress.getProgress());
        // Idling the tap ran the progress to 100 and moved the clock by about durationSeconds.
        assertEquals(duration, SystemClock.uptimeMillis() - start, 100);
        later(total);
        // Exactly one result after the full time, attached at about totalSeconds.
        assertEquals(1, results.size());
        assertEquals(total, results.get(0) - start, 100);
    }

    @Test
    public void withdrawEntriesOpenTheAdBoxAndFollowSyncState() {
        open();
        assertEquals(View.VISIBLE, page.findViewById(R.id.withdraw_task_layout).getVisibility());
        tap(page, R.id.withdraw_button);
        assertNotNull(shown(fm(), AdBoxWithdrawDialog.class));
        EventBus.getDefault().post(new AdBoxWithdrawEvent());
        idle();
        // After AdBoxWithdrawEvent is posted, the ad box is still shown.
        assertNotNull(shown(fm(), AdBoxWithdrawDialog.class));
    }

    @Test
    public void bigPacketPlaysItsAnimation() {
        open();
        tap(page, R.id.large_red_packet_layout);
        // This dialog is shown on the home fragment's child manager.
        assertNotNull(shown(home.getChildFragmentManager(), LavLargeRedPacketDialog.class));
    }

    @Test
    public void tabSwitchJumpsToTheQuestionTab() {
        open();
        tap(page, R.id.tab_switch_layout);
        // Tab index 1 and the second-tab flag must both change.
        assertEquals(1, main.getTabIndex());
        assertTrue(main.isSecondTabSelected());
    }

    @Test
    public void miniGameEntriesOpenTheirScreens() {
        open();
        tap(page, R.id.shark_entry);
        assertEquals(CNDCGJSharkActivity.class.getName(), nextActivity());
        tap(page, R.id.red_pkg_rain_entry);
        assertEquals(CNDCGJRedPkgRainActivity.class.getName(), nextActivity());
    }

    @Test
    public void loginViewOpensTheLoginScreen() {
        open();
        tap(page, R.id.login_view);
        assertEquals(WXLoginActivity.class.getName(), nextActivity());
    }

    @Test
    public void scheduledEventsOpenTheirDialogs() {
        open();
        EventBus.getDefault().post(new ScheduledTaskEvent(1, 5));
        EventBus.getDefault().post(new ScheduledTaskEvent(2, 5));
        // Notifications are turned off before the third event, so the dialog asking to turn them
        // on has a reason to show.
        shadowOf(main.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        EventBus.getDefault().post(new ScheduledTaskEvent(3, 0));
        idle();
        assertNotNull(shown(fm(), CommonRedPacketOpenDialog.class));
        assertNotNull(shown(fm(), CommonRedPacketChargeDialog.class));
        assertNotNull(shown(fm(), OpenNotificationDialog.class));
    }

    @Test
    public void newDayResetsTheDailyCounters() {
        RedPacketCache cache = RedPacketCache.getInstance();
        // A last reset two days back makes launch start a new day; the stored counters are set to
        // nonzero values first so the reset is visible.
        cache.setLastResetTime(System.currentTimeMillis() - 2 * 86400000L);
        cache.setDailyOpenCount(4);
        cache.setContinuousDays(3);
        open();
        android.content.SharedPreferences prefs = main.getSharedPreferences(CACHE_FILE, 0);
        // A default of -1 tells a missing key apart from a counter actually reset to 0.
        assertEquals(0, prefs.getInt("dailyOpenCount", -1));
        assertEquals(0, prefs.getInt("continuousDays", -1));
        // The reset time must have been written during this launch, within the last minute.
        assertTrue(System.currentTimeMillis() - cache.getLastResetTime() < 60000L);
    }
}
