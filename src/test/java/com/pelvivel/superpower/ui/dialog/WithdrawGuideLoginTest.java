/*
 * Robolectric tests that show each withdraw-related dialog through DialogHost, tap one of its
 * buttons and check what follows: which dialog opens, what WithdrawStore records and which
 * WithdrawalResultEvent arrives on the default EventBus. Every test starts from
 * RewardServer.reset() with a fresh Heard collector registered. Every test ends by unregistering
 * that collector and clearing the SDK's access token. Server-side state such as the new-user
 * reward or a raffle win is set up through RewardServer's static methods after login and before
 * the dialog under test is shown.
 */
package com.pelvivel.superpower.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.superpower.R;
import com.pelvivel.superpower.ui.dialog.adbox.AdBoxWithdrawDialog;
import com.pelvivel.superpower.ui.dialog.adbox.WithdrawalFake03GuideDialog;
import com.pelvivel.superpower.ui.dialog.common.Common03GuideDialog;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog;
import com.pelvivel.superpower.ui.dialog.train.CongratulateObtainDialog;
import com.zenvafen.ice.ads.RewardSdk;
import com.zenvafen.ice.ads.RewardServer;
import com.zenvafen.ice.ads.WithdrawStore;
import com.zenvafen.ice.ads.WithdrawalResultEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The withdraw guides, the failure and fake success dialogs, the raffle prize (login: ui.main.WechatLoginTest). */
@RunWith(RobolectricTestRunner.class)
public class WithdrawGuideLoginTest {
    /**
     * Keeps every WithdrawalResultEvent delivered while registered, in arrival order, so
     * results.get(0) is the first result the dialog posted.
     */
    public static final class Heard {
        final List<WithdrawalResultEvent> results = new ArrayList<>();
        @Subscribe public void on(WithdrawalResultEvent e) { results.add(e); }
    }

    /**
     * One collector per test instance; EventBus holds it only between fresh and stop, so no
     * earlier test's collector receives this test's events.
     */
    private final Heard heard = new Heard();

    @Before public void fresh() {
        RewardServer.reset();
        EventBus.getDefault().register(heard);
    }

    @After public void stop() {
        EventBus.getDefault().unregister(heard);
        RewardSdk.getInstance().clearAccessToken(); // the next test's app starts signed out
    }

    /**
     * The token callback is ignored, and the tests read the token back with getAccessToken right
     * after this returns, so they rely on login having stored it by then.
     */
    private static void login(String code) {
        RewardSdk.getInstance().login(code, false, token -> {});
    }

    @Test
    public void progressGuideWithdrawsTheReadyAmountAndShowsTheSuccess() throws Exception {
        login("wx-guide");
        // The new-user reward is granted to this login's token before the guide opens, so the
        // guide has an amount ready to withdraw.
        RewardServer.newUserReward(RewardSdk.getInstance().getAccessToken());
        FragmentActivity activity = DialogHost.activity();
        Common03GuideDialog guide = Common03GuideDialog.Companion.create();
        // Marked as logged in, the guide withdraws as soon as it is shown; the checks then expect
        // it gone and the WeChat success dialog in its place.
        guide.setLoggedIn(true);
        DialogHost.show(activity, guide);
        assertFalse(guide.isAdded());
        assertNotNull(DialogHost.find(activity, WechatWithdrawalSuccessDialog.class));
        // A one-element list: exactly one withdrawal was stored, and its id is the new-user reward
        // amount as text.
        assertEquals(List.of(String.valueOf(RewardServer.newUserReward)), WithdrawStore.getIds());
    }

    @Test
    public void withdrawGuideLaterOpensTheAdBoxWithTheSameCallback() {
        FragmentActivity activity = DialogHost.activity();
        WithdrawalFake03GuideDialog guide = WithdrawalFake03GuideDialog.WithdrawalFake03GuideFactory.create();
        // A distinct lambda instance, so assertSame proves the ad box received this very object
        // rather than a wrapper around it.
        Function0<Unit> onConfirm = () -> Unit.INSTANCE;
        guide.setOnConfirmListener(onConfirm);
        DialogHost.show(activity, guide);
        DialogHost.tap(guide, R.id.tv_later);
        assertFalse(guide.isAdded());
        assertSame(onConfirm, DialogHost.find(activity, AdBoxWithdrawDialog.class).getDismissCallback());
    }

    @Test
    public void largeAmountFailurePostsTheRefusalAndTurnsOnAutoSync() {
        FragmentActivity activity = DialogHost.activity();
        LargeAmountWithdrawalFailDialog dialog = LargeAmountWithdrawalFailDialog.Companion.create();
        dialog.setLargeAmount(true);
        DialogHost.show(activity, dialog);
        DialogHost.tap(dialog, R.id.btn_cancel);
        assertFalse(dialog.isAdded());
        // The cancel tap posts a refusal (confirm false) carrying 150 as its amount.
        assertFalse(heard.results.get(0).getConfirm());
        assertEquals(150, heard.results.get(0).getAmount());
        // Mode 0 is MODE_PRIVATE; the false default means the test fails if the cancel never wrote
        // autoSyncValue.
        assertTrue(activity.getSharedPreferences("app_settings", 0).getBoolean("autoSyncValue", false));
    }

    @Test
    public void fakeSuccessActionTakesTheRedPacketBranch() {
        FragmentActivity activity = DialogHost.activity();
        AlipayWithdrawalSuccessDialogFake dialog = DialogHost.show(activity,
                AlipayWithdrawalSuccessDialogFake.Companion.newInstance(1.5f, "raffle", true));
        // Recording begins after the dialog is shown, so the list holds only the dialogs the
        // action tap opens.
        List<Class<?>> opened = DialogHost.recordOpened(activity);
        DialogHost.tap(dialog, R.id.btn_action);
        assertFalse(dialog.isAdded());
        assertTrue(opened.contains(CommonRedPacketLoadingDialog.class));
    }

    @Test
    public void rafflePrizeWithdrawClaimsTheWinAndShowsTheSuccess() throws Exception {
        DialogHost.online();
        login("wx-raffle");
        // Draws repeat until raffleDraw returns a nonzero value, so the prize dialog below has a
        // win on the server to claim.
        while (RewardServer.raffleDraw(RewardSdk.getInstance().getAccessToken()) == 0) { /* draw until won */ }
        FragmentActivity activity = DialogHost.activity();
        CongratulateObtainDialog prize = CongratulateObtainDialog.Companion.create();
        prize.setAmount(0.6);
        DialogHost.show(activity, prize);
        // The pause before the tap gives the prize dialog time to settle, and the later pause
        // gives the claim time to finish before the checks.
        RewardResultDialogsTest.wait(1000);
        DialogHost.tap(prize, R.id.ll_withdraw);
        RewardResultDialogsTest.wait(1500);
        assertFalse(prize.isAdded());
        assertNotNull(DialogHost.find(activity, AlipayWithdrawalSuccessDialogFake.class));
    }
}
