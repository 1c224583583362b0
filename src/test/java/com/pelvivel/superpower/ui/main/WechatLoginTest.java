/*
 * The tests reach WXLoginActivity from the profile's withdraw button while logged out, tick the
 * agreement and tap login. answer then plays WeChat's reply: it builds a SendAuth.Resp bundle,
 * sends it with MMessageActV2 and builds the WXEntryActivity it starts. The tests check a
 * successful sign-in with the withdraw guide, a refusal, and a 60 s timeout. login is set in
 * loginScreen and destroyed in leave, which also clears the access token for the next test.
 */
package com.pelvivel.superpower.ui.main;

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

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelvivel.superpower.R;
import com.pelvivel.superpower.ui.WXLoginActivity;
import com.pelvivel.superpower.ui.activity.CNDCGJMainActivity;
import com.pelvivel.superpower.ui.dialog.LoginWxFailDialog;
import com.pelvivel.superpower.ui.dialog.WechatWithdrawalSuccessDialog;
import com.pelvivel.superpower.ui.main.fragment.UserCenterFragment;
import com.pelvivel.superpower.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zenvafen.ice.ads.AppSettings;
import com.zenvafen.ice.ads.LoginAppEvent;
import com.zenvafen.ice.ads.RedPacketCache;
import com.zenvafen.ice.ads.RewardSdk;
import com.zenvafen.ice.ads.RewardServer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** From the launcher: the WeChat login screen, its waiting dialog and WeChat's answer. */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {
    /**
     * Every test here calls loginScreen, which sets this field before leave reads it.
     */
    private ActivityController<WXLoginActivity> login;

    @After public void leave() {
        login.destroy(); // off the app's bus
        // The token is cleared so the next test starts logged out again.
        RewardSdk.getInstance().clearAccessToken();
    }

    /** Profile → withdraw while logged out → the login screen → tick → login. */
    private WXLoginActivity loginScreen() {
        MainActivity main = MainStart.launch();
        tap(main.getWindow().getDecorView(), R.id.tab_me);
        tap(MainStart.page(main, 3, UserCenterFragment.class).requireView(), R.id.withdraw_button);
        // The intent is read and then the queue is cleared, so nextActivity in the tests sees only
        // what starts after the login screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        login = Robolectric.buildActivity(WXLoginActivity.class, next).setup();
        View screen = login.get().getWindow().getDecorView();
        // The agreement is ticked before the login tap, and the tip must be gone by then.
        tap(screen, R.id.agreement_layout);
        assertEquals(View.GONE, screen.findViewById(R.id.agreement_tip).getVisibility());
        tap(screen, R.id.btn_login);
        assertEquals(1, ShadowToast.shownToastCount()); // no WeChat app on this device
        return login.get();
    }

    /** WeChat's answer as WeChat hands it: the SDK's message to this package's WXEntryActivity. */
    private static void answer(int errCode, String code) {
        // Only errCode and code are set on the response; the test passes a null code for a
        // refusal.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The token key and value mark the bundle as an SDK message.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // send starts WXEntryActivity with the bundle, and building that activity runs its
        // handling of the reply.
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle();
    }

    @Test
    public void wechatCodeSignsInAndTheWithdrawGuideEndsBeforeTheScreenGoesOn() throws Exception {
        // Before the login, the account earns video rewards until paid reaches the first tier;
        // with a tier of 3000 and a reward of 1000, that is three calls.
        String earned = RewardServer.login("wx-code").getString("accessToken"); // the user has earned a tier before
        for (long paid = 0; paid < RewardServer.withdrawTiers[0]; paid += RewardServer.videoReward) RewardServer.videoReward(earned);
        WXLoginActivity screen = loginScreen();
        // The count is read before the answer, so the +1 below belongs to this sign-in.
        int logins = RedPacketCache.getInstance().getCount();
        answer(BaseResp.ErrCode.ERR_OK, "wx-code");
        // The waiting dialog records success and is no longer added once the answer is handled.
        assertTrue(screen.loginingDialog.loginSuccess);
        assertFalse(screen.loginingDialog.isAdded());
        assertTrue(AppSettings.isLoggedIn());
        String token = RewardSdk.getInstance().getAccessToken();
        // the withdraw guide ran (Robolectric plays its 3 s progress through): the withdrawal reached the server and
        // its success dialog stays on the login screen, which waits
        JSONObject records = RewardServer.post("api/v1/task/withdrawal/record", new JSONObject(), token);
        assertEquals(1, records.getJSONArray("records").length());
        WechatWithdrawalSuccessDialog success = shown(screen.getSupportFragmentManager(), WechatWithdrawalSuccessDialog.class);
        assertNotNull(success);
        assertFalse(screen.isFinishing());
        // No screen starts while the success dialog is open.
        assertNull(nextActivity());
        tap(success.requireView(), R.id.close_button); // only the user's close lets the screen go on
        assertEquals(logins + 1, RedPacketCache.getInstance().getCount());
        assertEquals(CNDCGJMainActivity.class.getName(), nextActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wechatRefusalShowsTheLoginFailedDialog() {
        WXLoginActivity screen = loginScreen();
        // Refusal adds a second toast after the one from loginScreen's tap.
        answer(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        assertFalse(screen.loginingDialog.isAdded());
        assertFalse(AppSettings.isLoggedIn());
        assertEquals(2, ShadowToast.shownToastCount());
        assertNotNull(shown(screen.getSupportFragmentManager(), LoginWxFailDialog.class));
    }

    @Test
    public void noAnswerWithin60sShowsTheTimeoutAndTheFailedDialog() {
        WXLoginActivity screen = loginScreen();
        EventBus.getDefault().post(new LoginAppEvent("wx-code")); // the waiting dialog opens; WeChat's status never comes
        idle();
        assertTrue(screen.loginingDialog.isAdded());
        // At 59 s the waiting dialog is still up; one more second ends the wait.
        later(59_000);
        assertTrue(screen.loginingDialog.isAdded());
        later(1_000);
        assertFalse(screen.loginingDialog.isAdded());
        // One toast came from loginScreen's tap and the second comes from the timeout.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNotNull(shown(screen.getSupportFragmentManager(), LoginWxFailDialog.class));
    }
}
