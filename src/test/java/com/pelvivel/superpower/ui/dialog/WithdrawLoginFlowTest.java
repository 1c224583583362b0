/*
 * Robolectric tests that show one withdraw or login dialog at a time, tap a single button and
 * check the outcome: the events posted on the default EventBus, the dialog's removal, the next
 * dialog opened or the callback run. Heard is registered before each test and unregistered after
 * it. The last test instead builds the withdraw-history activity and checks that its list starts
 * empty.
 */
package com.pelvivel.superpower.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.superpower.R;
import com.pelvivel.superpower.ui.activity.CNDCGJWithdrawDetailActivity;
import com.pelvivel.superpower.ui.dialog.train.AbandonWithdrawDialog;
import com.zenvafen.ice.ads.WithdrawalCloseEvent;
import com.zenvafen.ice.ads.WithdrawalResultEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WithdrawLoginFlowTest {
    /**
     * Both event types go into one list in arrival order, so a test can check how many events came
     * and which type came first.
     */
    public static final class Heard {
        final List<Object> events = new ArrayList<>();
        @Subscribe public void on(WithdrawalResultEvent e) { events.add(e); }
        @Subscribe public void on(WithdrawalCloseEvent e) { events.add(e); }
    }

    private final Heard heard = new Heard();

    @Before public void listen() { EventBus.getDefault().register(heard); }
    @After public void stop() { EventBus.getDefault().unregister(heard); }

    @Test
    public void tomorrowFailConfirmPostsAConfirmedResult() {
        FragmentActivity activity = DialogHost.activity();
        TomorrowWithdrawalFailDialog dialog = DialogHost.show(activity, TomorrowWithdrawalFailDialog.Companion.newInstance());
        DialogHost.tap(dialog, R.id.btn_confirm);
        // Exactly one event: confirming posts a single result and no close event.
        assertEquals(1, heard.events.size());
        assertTrue(((WithdrawalResultEvent) heard.events.get(0)).getConfirm());
    }

    @Test
    public void withdrawalSuccessConfirmClosesAndTellsTheScreens() {
        FragmentActivity activity = DialogHost.activity();
        WechatWithdrawalSuccessDialog dialog = DialogHost.show(activity, WechatWithdrawalSuccessDialog.Companion.newInstance());
        DialogHost.tap(dialog, R.id.confirm_button);
        assertFalse(dialog.isAdded());
        // Only the first event is checked, so the close event must come before any result event
        // the tap might also post.
        assertTrue(heard.events.get(0) instanceof WithdrawalCloseEvent);
    }

    @Test
    public void abandonWithdrawRunsTheMatchingCallback() {
        FragmentActivity activity = DialogHost.activity();
        StringBuilder calls = new StringBuilder();
        AbandonWithdrawDialog keep = AbandonWithdrawDialog.Companion.newInstance();
        // Each callback appends its own name, so the final string shows which ones ran and in what
        // order; "confirm " alone means cancel never ran.
        keep.setCancelCallback(() -> { calls.append("cancel "); return null; });
        keep.setConfirmCallback(() -> { calls.append("confirm "); return null; });
        DialogHost.show(activity, keep);
        DialogHost.tap(keep, R.id.confirm_button);
        assertFalse(keep.isAdded());
        assertEquals("confirm ", calls.toString());
    }

    @Test
    public void loginFailedOffersTheLoginDialog() {
        FragmentActivity activity = DialogHost.activity();
        LoginWxFailDialog dialog = DialogHost.show(activity, LoginWxFailDialog.Companion.create());
        DialogHost.tap(dialog, R.id.btn_login);
        assertNotNull(DialogHost.find(activity, WechatLoginDialog.class));
    }

    @Test
    public void withdrawHistoryStartsEmpty() {
        // setup() takes the activity through create, start and resume, so the list's adapter is in
        // place before it is read; a fresh app has no history rows.
        CNDCGJWithdrawDetailActivity activity = Robolectric.buildActivity(CNDCGJWithdrawDetailActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
