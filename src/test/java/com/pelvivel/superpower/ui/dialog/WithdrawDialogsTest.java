/*
 * Robolectric tests for two confirm dialogs. The withdraw dialog calls its listener and closes on
 * confirm, but the close icon only closes it. The abandon-raffle dialog runs whichever of its
 * cancel or confirm callbacks matches the tapped button and then closes. Each callback is a Kotlin
 * function, so the Java lambdas return null.
 */
package com.pelvivel.superpower.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.superpower.R;
import com.pelvivel.superpower.ui.dialog.train.AbandonRaffleDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class WithdrawDialogsTest {

    @Test
    public void withdrawDialogConfirmCallsTheListenerAndCloses() {
        FragmentActivity activity = DialogHost.activity();
        AtomicInteger withdrawn = new AtomicInteger();
        WithdrawDialog dialog = WithdrawDialog.WithdrawDialogFactory.create();
        dialog.setWithdrawListener(() -> { withdrawn.incrementAndGet(); return null; });
        DialogHost.show(activity, dialog);
        DialogHost.tap(dialog, R.id.btn_confirm);
        assertEquals(1, withdrawn.get());
        // The check goes through find, which returns null once no WithdrawDialog is still added to
        // the activity.
        assertNull(DialogHost.find(activity, WithdrawDialog.class));

        WithdrawDialog closed = DialogHost.show(activity, WithdrawDialog.WithdrawDialogFactory.create());
        closed.setWithdrawListener(() -> { withdrawn.incrementAndGet(); return null; });
        DialogHost.tap(closed, R.id.iv_close);
        // The count is still 1 because the close icon leaves the listener uncalled.
        assertEquals(1, withdrawn.get());
        assertFalse(closed.isAdded());
    }

    @Test
    public void abandonRaffleRunsTheMatchingCallback() {
        FragmentActivity activity = DialogHost.activity();
        StringBuilder calls = new StringBuilder();
        AbandonRaffleDialog keep = AbandonRaffleDialog.Companion.newInstance();
        // Both callbacks are set on this dialog, so the log proves that only cancel ran.
        keep.setCancelCallback(() -> { calls.append("cancel "); return null; });
        keep.setConfirmCallback(() -> { calls.append("confirm "); return null; });
        DialogHost.show(activity, keep);
        DialogHost.tap(keep, R.id.cancel_button);
        assertFalse(keep.isAdded());

        AbandonRaffleDialog abandon = AbandonRaffleDialog.Companion.newInstance();
        abandon.setConfirmCallback(() -> { calls.append("confirm"); return null; });
        DialogHost.show(activity, abandon);
        DialogHost.tap(abandon, R.id.confirm_button);
        // The shared log holds "cancel " from the first dialog and "confirm" from the second.
        assertEquals("cancel confirm", calls.toString());
        assertFalse(abandon.isAdded());
    }
}
