/*
 * Each test resets RewardServer, logs in through RewardSdk and launches MainActivity. It then
 * moves the clock 200 ms so the home page's user-info check can open NewUserPrizeDialog, which is
 * read as the latest dialog. A tap on the claim control either closes the prize and shows
 * NewUserResultDialog with the reward amount, or, once the access token is cleared, leaves the
 * prize open.
 */
package com.pelvivel.superpower.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.pelvivel.superpower.ui.NewUserResultDialog;
import com.zenvafen.ice.ads.NewUserPrizeDialog;
import com.zenvafen.ice.ads.R;
import com.zenvafen.ice.ads.RewardSdk;
import com.zenvafen.ice.ads.RewardServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home page's user-info check opens the new-user prize; claiming it shows the result dialog. */
@RunWith(RobolectricTestRunner.class)
public class NewUserPrizeTest {
    @Test
    public void signedInNewUserClaimsThePrizeOnce() {
        // reset comes before login, so each test starts from fresh server state rather than state
        // left by the other test.
        RewardServer.reset();
        RewardSdk.getInstance().login("wx-new", false, token -> {});
        MainActivity main = MainStart.launch();
        // The 200 ms of clock give the check, which runs after launch, time to open the dialog.
        MainStart.later(200);
        Dialog prize = ShadowDialog.getLatestDialog();
        // The latest dialog must be the prize dialog and it must be showing; otherwise the taps
        // below would act on the wrong window.
        assertTrue(prize instanceof NewUserPrizeDialog && prize.isShowing());

        MainStart.tap(prize.getWindow().getDecorView(), R.id.i9);
        assertFalse(prize.isShowing());
        NewUserResultDialog result = MainStart.shown(main.getSupportFragmentManager(), NewUserResultDialog.class);
        // The expected text is the float quotient turned into a string; a reward of 5000, for
        // example, gives 0.5f and then "0.5".
        assertEquals(RewardServer.newUserReward / 10000f + "", result.getBinding().tvAmount.getText().toString());
    }

    @Test
    public void failedClaimShowsTheCloseButton() {
        RewardServer.reset();
        RewardSdk.getInstance().login("wx-new", false, token -> {});
        MainStart.launch();
        MainStart.later(200);
        Dialog prize = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, prize.findViewById(R.id.i6).getVisibility());
        RewardSdk.getInstance().clearAccessToken(); // the server refuses the claim
        MainStart.tap(prize.getWindow().getDecorView(), R.id.i9);
        // A refused claim leaves the prize dialog open instead of moving on to the result dialog.
        assertTrue(prize.isShowing());
        assertEquals(View.VISIBLE, prize.findViewById(R.id.i6).getVisibility());
        MainStart.tap(prize.getWindow().getDecorView(), R.id.i6);
        assertFalse(prize.isShowing());
    }
}
