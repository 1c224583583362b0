/*
 * Robolectric tests for the check-in dialogs, each shown on a fresh activity from DialogHost. The
 * check-in dialog shows the server's day-one amount, pays it on the first tap and pays nothing on
 * a second tap the same day. The reward dialog shows its amount and then hands over to the
 * reminder guide after a delay. The reminder guide, with calendar permissions held, closes and
 * reports finished once the ad laid over the activity is tapped. The rules dialog opens from the
 * check-in dialog and closes again. Expected amounts are read from the RewardServer arrays rather
 * than written as literals.
 */
package com.pelvivel.superpower.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.superpower.R;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.ui.dialog.checkin.CheckInDialog;
import com.pelvivel.superpower.ui.dialog.common.CheckInGetRedPacketDialog;
import com.pelvivel.superpower.ui.dialog.common.CheckInGuideStartDialog;
import com.pelvivel.superpower.ui.dialog.common.CheckInRuleDialog;
import com.zenvafen.ice.ads.AdEventListener;
import com.zenvafen.ice.ads.CheckInHelper;
import com.zenvafen.ice.ads.RedPacketCache;
import com.zenvafen.ice.ads.RewardServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class CheckInDialogsTest {

    @Test
    public void checkingInPaysTheServersDayOneRewardOnceADay() {
        FragmentActivity activity = DialogHost.activity();
        // The balance before checking in is stored so the payout can be checked as a difference,
        // whatever the starting total is.
        long coins = RedPacketCache.getInstance().getCoinCount();
        CheckInDialog dialog = DialogHost.show(activity, CheckInDialog.Companion.getInstance());
        // Index 0 of checkInShown is the day-one amount, and the first amount label shows it as
        // plain number text.
        assertEquals(String.valueOf(RewardServer.checkInShown[0]), ((TextView) dialog.requireView().findViewById(R.id.tv_amount_1)).getText().toString());
        DialogHost.tap(dialog, R.id.tv_check_in);
        assertTrue(CheckInHelper.isCheckedInToday());
        // The paid amount is read from checkInPaid, which is separate from checkInShown, so the
        // test checks what was actually credited.
        assertEquals(coins + RewardServer.checkInPaid[0], RedPacketCache.getInstance().getCoinCount());
        assertNotNull(DialogHost.find(activity, CheckInGetRedPacketDialog.class));

        // This is a second showing on the same day, so the tap must leave the balance where the
        // first tap put it.
        CheckInDialog again = DialogHost.show(activity, CheckInDialog.Companion.getInstance());
        DialogHost.tap(again, R.id.tv_check_in);
        assertEquals(coins + RewardServer.checkInPaid[0], RedPacketCache.getInstance().getCoinCount());
    }

    @Test
    public void rewardShowsTheAmountThenTheReminderGuide() {
        FragmentActivity activity = DialogHost.activity();
        CheckInGetRedPacketDialog dialog = DialogHost.show(activity, CheckInGetRedPacketDialog.newInstance(12_345L));
        // The raw amount is scaled down for display with two decimals: 12345 is shown as "1.23".
        assertEquals("1.23", ((TextView) dialog.requireView().findViewById(R.id.tv_amount)).getText().toString());
        // Advancing the clock three seconds runs the dialog's delayed close and the opening of the
        // reminder guide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(dialog.isAdded());
        assertNotNull(DialogHost.find(activity, CheckInGuideStartDialog.class));
    }

    @Test
    public void reminderGuideWithPermissionsClosesAndHandsOn() {
        // Both calendar permissions are granted before the activity exists, so confirming proceeds
        // without asking for them.
        shadowOf(SuperPowerApplication.getInstance()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        FragmentActivity activity = DialogHost.activity();
        // An AtomicInteger gives the anonymous listener a mutable counter, since the local
        // variable itself must stay effectively final.
        AtomicInteger finished = new AtomicInteger();
        CheckInGuideStartDialog dialog = CheckInGuideStartDialog.Companion.newInstance();
        dialog.setListener(new AdEventListener() {
            @Override
            public void onAdFinished() {
                finished.incrementAndGet();
            }
        });
        DialogHost.show(activity, dialog);
        DialogHost.tap(dialog, R.id.tv_confirm);
        assertFalse(dialog.isAdded());
        // The last child of the content view is the full-screen ad laid over the activity;
        // clicking it closes the ad, and that close is what reports onAdFinished.
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).performClick();
        DialogHost.idle();
        assertEquals(1, finished.get());
    }

    @Test
    public void rulesOpenFromTheCheckInDialogAndClose() {
        FragmentActivity activity = DialogHost.activity();
        CheckInDialog checkIn = DialogHost.show(activity, CheckInDialog.Companion.getInstance());
        // The rule button opens the rules dialog on top of the check-in dialog, which stays added.
        DialogHost.tap(checkIn, R.id.btn_rule);
        CheckInRuleDialog rules = DialogHost.find(activity, CheckInRuleDialog.class);
        assertNotNull(rules);
        DialogHost.tap(rules, R.id.iv_close);
        assertFalse(rules.isAdded());
        // Nothing in this test closes the check-in dialog, so it is dismissed by hand.
        checkIn.dismiss();
    }
}
