/*
 * Robolectric tests for the common red-packet dialogs. They cover the open dialog's listener calls
 * on open and on close, the charge dialog handing over to the loading dialog and then to the
 * result dialog when online, and the loading dialog failing without showing a result when offline.
 * Time-driven steps are run by advancing the main looper's clock.
 */
package com.pelvivel.superpower.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.superpower.R;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketChargeDialog;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketOpenDialog;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketResultDialog;
import com.zenvafen.ice.ads.RedPacketDialogListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RedPacketChainTest {

    /**
     * Appends one word per callback, so a log such as "complete confirm " shows both which
     * callbacks ran and in what order.
     */
    static class Calls implements RedPacketDialogListener {
        final StringBuilder log = new StringBuilder();
        @Override public void onConfirm() { log.append("confirm "); }
        @Override public void onCancel() { log.append("cancel "); }
        @Override public void onComplete() { log.append("complete "); }
    }

    /**
     * Advances the main looper's clock, running every delayed task due within the given number of
     * seconds.
     */
    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void openDialogConfirmsOrCancels() {
        FragmentActivity activity = DialogHost.activity();
        Calls calls = new Calls();
        CommonRedPacketOpenDialog open = CommonRedPacketOpenDialog.Companion.newInstance(0, "home");
        open.setDialogListener(calls);
        DialogHost.show(activity, open);
        DialogHost.tap(open, R.id.open_button);
        // Opening calls onComplete before onConfirm, and the dialog then closes itself.
        assertEquals("complete confirm ", calls.log.toString());
        assertFalse(open.isAdded());

        // The second dialog shares the same log, so the close button must add only "cancel" after
        // the first dialog's entries.
        CommonRedPacketOpenDialog closed = DialogHost.show(activity, CommonRedPacketOpenDialog.Companion.newInstance(0, "home"));
        closed.setDialogListener(calls);
        DialogHost.tap(closed, R.id.close_button);
        assertEquals("complete confirm cancel ", calls.log.toString());
    }

    @Test
    public void chargeDialogOpensTheLoadingDialogWhichShowsTheResult() {
        // The charge path checks for a connection before going on, so the network is set online
        // before the activity is built.
        DialogHost.online();
        FragmentActivity activity = DialogHost.activity();
        CommonRedPacketChargeDialog charge = CommonRedPacketChargeDialog.Companion.newInstance(0, "home", "");
        DialogHost.show(activity, charge);
        DialogHost.tap(charge, R.id.open_button);
        assertFalse(charge.isAdded());
        // Thirty seconds covers the loading dialog's delays before it shows the result dialog.
        wait(30);
        assertNotNull(DialogHost.find(activity, CommonRedPacketResultDialog.class));
    }

    @Test
    public void loadingOfflineFailsWithoutAResult() {
        FragmentActivity activity = DialogHost.activity();
        // The anonymous subclass adds onFailed, which Calls does not override, so the failure
        // shows up in the log.
        Calls calls = new Calls() {
            @Override public void onFailed() { log.append("failed"); }
        };
        // online() is not called in this test, so this loading dialog runs without a connection.
        CommonRedPacketLoadingDialog loading = CommonRedPacketLoadingDialog.Companion.createDialog(0, 0L, "home");
        loading.setAdListener(calls);
        DialogHost.show(activity, loading);
        wait(30);
        assertEquals("failed", calls.log.toString());
        // On failure no result dialog is left added on the activity.
        assertNull(DialogHost.find(activity, CommonRedPacketResultDialog.class));
    }
}
