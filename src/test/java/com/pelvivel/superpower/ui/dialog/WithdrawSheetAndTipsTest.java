/*
 * Robolectric tests for the cash-withdraw sheet and the user-level tips dialog. The sheet test
 * taps withdraw twice: once with the starting balance, which gives only a toast, and again after
 * raising the coin count, which opens WithdrawConfirmDialog. The tips test lets PopupScheduler
 * show its home popup, then follows the red-packet button to the result dialog.
 */
package com.pelvivel.superpower.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.superpower.R;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketResultDialog;
import com.pelvivel.superpower.ui.withdraw.CashWithdrawDialog;
import com.zenvafen.ice.ads.PopupScheduler;
import com.zenvafen.ice.ads.RedPacketCache;
import com.zenvafen.ice.ads.WithdrawConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithdrawSheetAndTipsTest {

    @Test
    public void withdrawSheetRefusesALowBalanceAndExplainsAnUnearnedAmount() {
        FragmentActivity activity = DialogHost.activity();
        CashWithdrawDialog sheet = DialogHost.show(activity, new CashWithdrawDialog());
        DialogHost.tap(sheet, R.id.withdraw_button);
        // With the starting balance the tap gives exactly one toast, and the newest dialog is not
        // the confirm dialog.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(ShadowDialog.getLatestDialog() instanceof WithdrawConfirmDialog);

        // Coins are scaled by 10000 per unit: 300 × 10000 = 3,000,000 coins, which the confirm
        // dialog shows as "300".
        RedPacketCache.getInstance().setCoinCount(300 * 10000L);
        DialogHost.tap(sheet, R.id.withdraw_button);
        assertTrue(ShadowDialog.getLatestDialog() instanceof WithdrawConfirmDialog);
        assertEquals("300", ((WithdrawConfirmDialog) ShadowDialog.getLatestDialog()).amountText.getText().toString());
    }

    @Test
    public void levelTipsRedPacketLeadsToTheRedPacketResult() {
        DialogHost.online();
        FragmentActivity activity = DialogHost.activity();
        PopupScheduler.show(activity, "home");
        // Runs the main-looper work that PopupScheduler posted, so the tips dialog exists before
        // it is looked up.
        DialogHost.idle();
        UserLevelTipsDialog tips = DialogHost.find(activity, UserLevelTipsDialog.class);
        assertNotNull(tips);
        DialogHost.tap(tips, R.id.btn_red_packet);
        // The tap must both dismiss the tips dialog and open the red-packet result.
        assertNull(DialogHost.find(activity, UserLevelTipsDialog.class));
        assertNotNull(DialogHost.find(activity, CommonRedPacketResultDialog.class));
    }
}
