/*
 * Drives the tool UI end to end under Robolectric. Before each test, start() turns organ mode on,
 * runs the splash activity until its config fetch is done, and builds OrganMainActivity from the
 * intent the splash started. The tests then tap tabs, send battery broadcasts or click rows, and
 * check what the charge, mood, ice and settings pages show or start. Posted work runs only when
 * the test idles the main looper, so each step that posts work is followed by idle() or an
 * idleFor() call. serverBack() resets organ mode after each test, because that static field
 * outlives the test's Application.
 */
package com.pelvivel.superpower.ui.organ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.contrarywind.view.WheelView;
import com.dravitro.tool.home.ChargeService;
import com.dravitro.tool.home.HomeChargeFragment;
import com.dravitro.tool.home.ListPickerDialog;
import com.dravitro.tool.home.MyDeviceStatusActivity;
import com.dravitro.tool.ice.IceDescActivity;
import com.dravitro.tool.ice.IceFragment;
import com.dravitro.tool.mood.MoodFragment;
import com.pelvivel.superpower.R;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.ui.AboutUsActivity;
import com.pelvivel.superpower.ui.ContactUsActivity;
import com.pelvivel.superpower.ui.WebViewActivity;
import com.pelvivel.superpower.ui.activity.CNDCGJAboutUsActivity;
import com.pelvivel.superpower.ui.activity.CNDCGJSplashActivity;
import com.zenvafen.ice.ads.AdPrefs;
import com.zenvafen.ice.ads.ChargeDataManager;
import com.zenvafen.ice.ads.RedPacketCache;
import com.zenvafen.ice.ads.RewardServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The tool UI, entered from the launcher with the server giving this install the tool UI, one test a job. */
@RunWith(RobolectricTestRunner.class)
public class ToolUiTest {
    /**
     * The Robolectric Application for this test; preferences, battery broadcasts and started
     * services are read through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The main tool screen, built from the intent the splash started; tab() and the tests find
     * their views and fragments on it.
     */
    private OrganMainActivity main;

    @Before
    public void start() {
        AdPrefs.prefs = app.getSharedPreferences("", 0); // a static of the previous test's Application
        // Set before the splash is built, so the config fetch it starts already sees organ mode;
        // the isOrganMode check after the fetch depends on this.
        RewardServer.organMode = true;
        // Also set before the splash starts, so the splash begins with the privacy agreement
        // already accepted.
        RedPacketCache.getInstance().setPrivacyAgreed(true);
        CNDCGJSplashActivity splash = Robolectric.buildActivity(CNDCGJSplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the start-up fetches the server's config
        assertTrue(SuperPowerApplication.isOrganMode());
        // getNextStartedActivity removes the intent from the queue as it returns it; passing that
        // same intent to the main activity keeps any extras the splash put on it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(OrganMainActivity.class.getName(), next.getComponent().getClassName());
        main = Robolectric.buildActivity(OrganMainActivity.class, next).setup().get();
        // Runs the work the main activity posted while it set up its pager and tabs, so the first
        // tab's fragment exists before any test looks for it.
        idle();
    }

    @After
    public void serverBack() {
        RewardServer.organMode = false; // the next test's app gets the red-packet UI again
    }

    /**
     * Runs every task already due on the main looper without moving its clock forward, so delayed
     * tasks stay queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the looper clock forward one second and runs every task that comes due in that time,
     * so delayed work can finish between two taps.
     */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Clicks the tab, idles so the pager can attach the page, then looks up the fragment by the
     * tag that ViewPager2's FragmentStateAdapter gives it, "f" plus the item id (the position by
     * default). For example, index 2 looks up "f2". The cast throws if a fragment of another type
     * has that tag, and the method returns null if none does.
     */
    private <T extends Fragment> T tab(int index, int tabId, Class<T> type) {
        main.findViewById(tabId).performClick();
        idle();
        return type.cast(main.getSupportFragmentManager().findFragmentByTag("f" + index));
    }

    /**
     * Sends a sticky ACTION_BATTERY_CHANGED with a fixed scale of 100, so level is the percent
     * itself; temperature is in tenths of a degree as the platform reports it, so 312 means 31.2
     * degrees.
     */
    private void battery(int plugged, int status, int level, int temperature) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged).putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature));
        // Receivers get the broadcast through the main looper, so this idle lets the page and the
        // service react before the caller asserts.
        idle();
    }

    /**
     * Reads the text of the view with that id under root; the cast throws if the id names a view
     * that is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Selecting the third tab must move the pager to position 2 and select only that tab. Swiping
     * is expected to be off, so only the tab row changes pages.
     */
    @Test
    public void tabTapSwitchesPageAndSelectsOnlyThatTab() {
        tab(2, R.id.organ_tab_3, IceFragment.class);
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.organ_pager)).getCurrentItem());
        assertTrue(main.findViewById(R.id.organ_tab_3).isSelected());
        assertFalse(main.findViewById(R.id.organ_tab_1).isSelected());
        assertFalse(((ViewPager2) main.findViewById(R.id.organ_pager)).isUserInputEnabled());
    }

    @Test
    public void batteryBroadcastShowsStatusLevelAndTemperature() {
        View page = tab(0, R.id.organ_tab_1, HomeChargeFragment.class).requireView();
        // Plugged value 1 is BATTERY_PLUGGED_AC. At level 40 with scale 100 the info line shows
        // 40%, and 312 tenths is shown with one decimal as 31.2.
        battery(1, BatteryManager.BATTERY_STATUS_CHARGING, 40, 312);
        assertEquals("充电中", text(page, com.dravitro.tool.home.R$id.tv_charge_status));
        assertEquals("当前电量\n40%", text(page, com.dravitro.tool.home.R$id.tv_charge_info));
        assertEquals("31.2", text(page, com.dravitro.tool.home.R$id.tv_battery_temp));
        // A plugged value of 0 with a discharging status must switch the status label back to the
        // not-charging text.
        battery(0, BatteryManager.BATTERY_STATUS_DISCHARGING, 40, 300);
        assertEquals("未充电", text(page, com.dravitro.tool.home.R$id.tv_charge_status));
    }

    @Test
    public void unplugSavesTheSessionUnderTodayAndListsIt() {
        View page = tab(0, R.id.organ_tab_1, HomeChargeFragment.class).requireView();
        battery(1, BatteryManager.BATTERY_STATUS_CHARGING, 20, 300);
        // Thirty simulated minutes pass between plug-in at 20% and unplug, so the session has both
        // a duration and a gain.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        // Unplugging at 65% closes the session, and its stored percent is the gain: 65 - 20 = 45.
        battery(0, BatteryManager.BATTERY_STATUS_DISCHARGING, 65, 300);
        assertEquals(1, ChargeDataManager.getInstance().getChargeRecord().size());
        assertEquals(45, ChargeDataManager.getInstance().getChargeRecord().get(0).getChargePercent());
        // The page's list must pick up the saved session at once, without the test having to
        // refresh it.
        RecyclerView list = page.findViewById(com.dravitro.tool.home.R$id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        // A second plug and unplug at 65% with no time in between must not add a second record, so
        // the count stays at one.
        battery(1, BatteryManager.BATTERY_STATUS_CHARGING, 65, 300);
        battery(0, BatteryManager.BATTERY_STATUS_DISCHARGING, 65, 300);
        assertEquals(1, ChargeDataManager.getInstance().getChargeRecord().size());
    }

    @Test
    public void pickedReminderLevelIsSavedShownAndStartsTheService() {
        View page = tab(0, R.id.organ_tab_1, HomeChargeFragment.class).requireView();
        // Before any level is picked, the reminder row shows its off text.
        assertTrue(text(page, com.dravitro.tool.home.R$id.tv_charge_sound).endsWith("已关闭"));
        page.findViewById(com.dravitro.tool.home.R$id.tv_notify).performClick();
        idle();
        // Tapping the notify row opens a ListPickerDialog, which the test takes as the latest
        // dialog shown.
        ListPickerDialog picker = (ListPickerDialog) ShadowDialog.getLatestDialog();
        WheelView wheel = picker.binding.optionsWheel;
        // Calls the wheel's change listener directly to move from index 0 to index 2, and the
        // assertions below expect index 2 to mean a 20% reminder level.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, 2);
        picker.binding.submitButton.performClick();
        idle();
        assertEquals(20, ChargeDataManager.getInstance().getRemindLevel());
        assertEquals("电量低于20%", text(page, com.dravitro.tool.home.R$id.tv_charge_sound));
        // Confirming a level also starts ChargeService, and its component name is read from the
        // next service started through the app.
        assertEquals(ChargeService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void fallingToTheReminderLevelPostsTheNotification() {
        // Stores the level and starts the service directly, without the picker, so the service
        // begins with 20 as its threshold.
        ChargeDataManager.getInstance().updateRemindLevel(20);
        Robolectric.buildService(ChargeService.class).create().startCommand(0, 1);
        battery(0, BatteryManager.BATTERY_STATUS_DISCHARGING, 22, 300);
        battery(0, BatteryManager.BATTERY_STATUS_DISCHARGING, 21, 300);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Levels 22 and 21 are still above the threshold, so no notification is posted yet.
        assertEquals(0, shadowOf(manager).size());
        battery(0, BatteryManager.BATTERY_STATUS_DISCHARGING, 20, 300);
        // Reaching exactly 20 posts the reminder under id 56473 on the charge channel, so the
        // threshold counts as reached when the level equals it.
        Notification notification = shadowOf(manager).getNotification(56473);
        assertNotNull(notification);
        assertEquals("充电提醒", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("charge_notify_channel_id", notification.getChannelId());
    }

    @Test
    public void deviceInfoOpensTheDeviceScreen() {
        View page = tab(0, R.id.organ_tab_1, HomeChargeFragment.class).requireView();
        page.findViewById(com.dravitro.tool.home.R$id.tv_device_info).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MyDeviceStatusActivity.class.getName(), intent.getComponent().getClassName());
        MyDeviceStatusActivity device = Robolectric.buildActivity(MyDeviceStatusActivity.class, intent).setup().get();
        // The ROM line is "Android " followed by the release, and the brand line shows Build.MODEL
        // rather than Build.BRAND; for storage the test only checks that some text is there.
        assertEquals("Android " + android.os.Build.VERSION.RELEASE, device.binding.romText.getText().toString());
        assertEquals(android.os.Build.MODEL, device.binding.brandText.getText().toString());
        assertFalse(device.binding.storageText.getText().toString().isEmpty());
        device.binding.backButton.performClick();
        assertTrue(device.isFinishing());
    }

    @Test
    public void moodTapRecordsOncePerDayAndRefreshesStats() {
        View page = tab(1, R.id.organ_tab_2, MoodFragment.class).requireView();
        // The header must match four digits and two digits followed by the year and month marks,
        // so the month is zero-padded.
        assertTrue(text(page, R.id.tv_date).matches("\\d{4}年\\d{2}月"));
        // The first tap records today's mood, so that mood's bar goes to 1 and the summary counts
        // one day this month.
        page.findViewById(R.id.mood_button_1).performClick();
        assertEquals("记录成功，保持开心！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((ProgressBar) page.findViewById(R.id.mood_progress_1)).getProgress());
        assertEquals("本月共有1天心情很好", text(page, R.id.tv_mood_summary));
        later();
        // A later tap on a different mood on the same day is refused, and the third mood's bar
        // stays at 0.
        page.findViewById(R.id.mood_button_3).performClick();
        assertEquals("今天已经记录过心情，明天再来吧！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ProgressBar) page.findViewById(R.id.mood_progress_3)).getProgress());
    }

    @Test
    public void iceCardOpensItsKnowledgePage() {
        View page = tab(2, R.id.organ_tab_3, IceFragment.class).requireView();
        // The second card's intent must carry iceType 1, and the description screen built from
        // that intent shows that type's content.
        page.findViewById(com.dravitro.tool.ice.R$id.ll_2).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("iceType", -1));
        IceDescActivity desc = Robolectric.buildActivity(IceDescActivity.class, intent).setup().get();
        assertEquals("雪花的种类", desc.binding.title.getText().toString());
        // For type 1 the first type section is hidden, and the second section's text starts with
        // its expected heading.
        assertEquals(View.GONE, desc.binding.llType1.getVisibility());
        assertTrue(desc.binding.tvType2.getText().toString().startsWith("星形雪花"));
        desc.binding.ivBack.performClick();
        assertTrue(desc.isFinishing());
    }

    @Test
    public void settingsRowsOpenPagesAndToggleTheNotificationFlag() {
        // The settings page is the fourth tab, fragment f3.
        View page = tab(3, R.id.organ_tab_4, OrganSettingFragment.class).requireView();
        page.findViewById(R.id.setting_about).performClick();
        assertEquals(CNDCGJAboutUsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.setting_privacy).performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The flag's starting value is read first, so the test holds whichever way it starts; one
        // tap must flip both the stored flag and the switch.
        boolean before = AdPrefs.getBoolFlag();
        page.findViewById(R.id.setting_notification).performClick();
        assertEquals(!before, AdPrefs.getBoolFlag());
        assertEquals(!before, ((CompoundButton) page.findViewById(R.id.setting_notification_switch)).isChecked());
        page.findViewById(R.id.setting_feedback).performClick();
        // Feedback opens a dialog instead of starting a screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void webPageRunsScriptWithoutCacheAndBackCloses() {
        // start() launches from main, so the intent is read from main's shadow and used to build
        // the page.
        WebViewActivity.start(main, "http://127.0.0.1/", "title", "");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(web.binding.webView.getSettings().getJavaScriptEnabled());
        // JavaScript must be on and the cache mode LOAD_NO_CACHE, so the page is loaded from the
        // network each time.
        assertEquals(android.webkit.WebSettings.LOAD_NO_CACHE, web.binding.webView.getSettings().getCacheMode());
        web.binding.titleBar.ivBack.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void aboutLinksOpenTheWebPageAndContactGoesBack() {
        // The result is assigned to an AboutUsActivity, so CNDCGJAboutUsActivity is a subclass and
        // its privacy link and back button come from that binding.
        AboutUsActivity about = Robolectric.buildActivity(CNDCGJAboutUsActivity.class).setup().get();
        about.getViewBinding().tvPrivacyPolicy.performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        about.getViewBinding().btnBack.performClick();
        assertTrue(about.isFinishing());
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        contact.getViewBinding().btnBack.performClick();
        assertTrue(contact.isFinishing());
    }
}
