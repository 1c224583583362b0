/*
 * Tests launch MainActivity and go to the profile (page 3), question (page 1) or shark (page 2)
 * tab, then check what the page shows and what a tap opens. profile launches, taps the me tab and
 * returns the UserCenterFragment's view, and main keeps the activity for later taps. Balance
 * checks change RedPacketCache and post CashChangedEvent, screen starts are read with
 * nextActivity, and dialogs are found through the fragment manager or ShadowDialog. findButton and
 * resultDialogs are small lookups over a view tree and over the activity's fragments.
 */
package com.pelvivel.superpower.ui.main;

import static com.pelvivel.superpower.ui.main.MainStart.idle;
import static com.pelvivel.superpower.ui.main.MainStart.later;
import static com.pelvivel.superpower.ui.main.MainStart.nextActivity;
import static com.pelvivel.superpower.ui.main.MainStart.shown;
import static com.pelvivel.superpower.ui.main.MainStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.superpower.R;
import com.pelvivel.superpower.ui.WXLoginActivity;
import com.pelvivel.superpower.ui.WebViewActivity;
import com.pelvivel.superpower.ui.activity.CNDCGJAboutUsActivity;
import com.pelvivel.superpower.ui.activity.CNDCGJContactUsActivity;
import com.pelvivel.superpower.ui.activity.CNDCGJSettingsActivity;
import com.pelvivel.superpower.ui.activity.CNDCGJSharkActivity;
import com.pelvivel.superpower.ui.activity.CNDCGJWithdrawDetailActivity;
import com.pelvivel.superpower.ui.activity.WFBHWidgetGuideActivity;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketResultDialog;
import com.pelvivel.superpower.ui.main.fragment.HomeFragment;
import com.pelvivel.superpower.ui.main.fragment.SharkFragment;
import com.pelvivel.superpower.ui.main.fragment.UserCenterFragment;
import com.pelvivel.superpower.ui.question.ui.AnswerQuestionDialog;
import com.pelvivel.superpower.ui.question.ui.GameQuestionFragment;
import com.pelvivel.superpower.ui.withdraw.CashWithdrawDialog;
import com.zenvafen.ice.ads.AppSettings;
import com.zenvafen.ice.ads.CashChangedEvent;
import com.zenvafen.ice.ads.NumberFormatter;
import com.zenvafen.ice.ads.RedPacketCache;
import com.zenvafen.ice.ads.RewardDialog;
import com.zenvafen.ice.ads.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

/** The profile, question and shark tabs of the main UI reached from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndGamesTest {
    /**
     * profile or the test itself sets main before any tap on main's window.
     */
    private MainActivity main;

    private View profile() {
        main = MainStart.launch();
        tap(main.getWindow().getDecorView(), R.id.tab_me);
        // requireView throws if the fragment at page 3 has no view yet, so the tab tap must come
        // first.
        return MainStart.page(main, 3, UserCenterFragment.class).requireView();
    }

    /**
     * The cast fails if the id is not a TextView.
     */
    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheGuestAndFollowsTheBalance() {
        View page = profile();
        assertEquals(View.VISIBLE, page.findViewById(R.id.logged_out_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.logged_in_layout).getVisibility());
        // formatAmount divides by 10000L, the same divisor the balance checks below use.
        assertEquals(StringUtils.formatAmount(RedPacketCache.getInstance().getCoinCount(), 10000L), text(page, R.id.coin_text));
        RedPacketCache.getInstance().setCoinCount(777L);
        EventBus.getDefault().post(new CashChangedEvent());
        idle();
        // 777 divided by 10000 is 0.0777, and the page shows it as "0.07".
        assertEquals("0.07", text(page, R.id.coin_text)); // formatted as when the page opened
    }

    @Test
    public void withdrawAsksForLoginThenOpensTheWithdrawSheet() {
        View page = profile();
        tap(page, R.id.withdraw_button);
        // While logged out, withdraw starts the login screen instead of opening the sheet.
        assertEquals(WXLoginActivity.class.getName(), nextActivity());
        AppSettings.setApiKey("token");
        tap(main.getWindow().getDecorView(), R.id.tab_home); // back on the profile, it shows the logged-in user
        tap(main.getWindow().getDecorView(), R.id.tab_me);
        assertEquals(View.VISIBLE, page.findViewById(R.id.logged_in_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.logged_out_layout).getVisibility());
        tap(page, R.id.withdraw_button);
        CashWithdrawDialog sheet = shown(main.getSupportFragmentManager(), CashWithdrawDialog.class);
        // every amount reads on the sheet's white, the selected one in a colour of its own
        RecyclerView amounts = sheet.requireView().findViewById(R.id.withdraw_amounts);
        // More than one amount is needed for the colour and row checks below to compare anything.
        assertTrue(amounts.getChildCount() > 1);
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < amounts.getChildCount(); i++) {
            int colour = ((TextView) amounts.getChildAt(i).findViewById(R.id.withdraw_item_amount)).getCurrentTextColor();
            assertTrue(ColorUtils.calculateContrast(colour, Color.WHITE) >= 3); // WCAG's least for the large amounts
            colours.add(colour);
        }
        // A set of size two means every amount uses one of exactly two colours.
        assertEquals(2, colours.size());
        // Children are paired as 0 and 1, then 2 and 3, and so on; an odd last child is not
        // checked.
        for (int i = 0; i + 1 < amounts.getChildCount(); i += 2) { // each row's two amounts stand apart
            View left = amounts.getChildAt(i).findViewById(R.id.withdraw_item_amount), right = amounts.getChildAt(i + 1).findViewById(R.id.withdraw_item_amount);
            int[] l = new int[2], r = new int[2];
            left.getLocationInWindow(l);
            right.getLocationInWindow(r);
            // The left amount's right edge must lie strictly before the right amount's left edge,
            // so the two never touch.
            assertTrue(l[0] + left.getWidth() < r[0]);
        }
    }

    @Test
    public void menuItemsOpenTheirScreens() {
        View page = profile();
        // The result of this first call is dropped, so each assertion below compares only what its
        // own tap started.
        nextActivity();
        tap(page, R.id.settings_button);
        assertEquals(CNDCGJSettingsActivity.class.getName(), nextActivity());
        tap(page, R.id.withdraw_detail_item);
        assertEquals(CNDCGJWithdrawDetailActivity.class.getName(), nextActivity());
        tap(page, R.id.user_agreement_item);
        assertEquals(WebViewActivity.class.getName(), nextActivity());
        tap(page, R.id.privacy_policy_item);
        assertEquals(WebViewActivity.class.getName(), nextActivity());
        tap(page, R.id.contact_us_item);
        assertEquals(CNDCGJContactUsActivity.class.getName(), nextActivity());
        tap(page, R.id.about_us_item);
        assertEquals(CNDCGJAboutUsActivity.class.getName(), nextActivity());
        tap(page, R.id.widget_guide_item);
        assertEquals(WFBHWidgetGuideActivity.class.getName(), nextActivity());

        long coins = RedPacketCache.getInstance().getCoinCount();
        tap(page, R.id.reward_item);
        RewardDialog reward = (RewardDialog) ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        // findButton searches depth first, and the first Button it finds in the dialog is clicked.
        findButton(reward.getWindow().getDecorView()).performClick();
        idle();
        // The balance grows by exactly the amount the dialog reports.
        assertEquals(coins + reward.getAmount(), RedPacketCache.getInstance().getCoinCount());
        assertEquals(StringUtils.formatAmount(coins + reward.getAmount(), 10000L), text(page, R.id.coin_text));
        later(3000); // the home page's balance has followed too
        View home = MainStart.page(main, 0, HomeFragment.class).requireView();
        String balance = NumberFormatter.format(coins + reward.getAmount(), 10000L); // drawn without a leading 0
        // The two are compared as doubles with no tolerance, because the home text drops the
        // leading 0: ".5" and "0.5" both parse to 0.5.
        assertEquals(Double.parseDouble(balance), Double.parseDouble(text(home, R.id.total_number_text)), 0);
    }

    /**
     * The search goes depth first in child order, returns the first Button it finds, and returns
     * null when there is none.
     */
    private static Button findButton(View view) {
        if (view instanceof Button) return (Button) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                Button b = findButton(((android.view.ViewGroup) view).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }

    @Test
    public void questionTabOpensTheQuestion() {
        main = MainStart.launch();
        tap(main.getWindow().getDecorView(), R.id.tab_question);
        GameQuestionFragment page = MainStart.page(main, 1, GameQuestionFragment.class);
        // The callback records every fragment attached to the page's child manager after this
        // point; false keeps it off nested managers.
        java.util.List<Class<?>> opened = new java.util.ArrayList<>();
        page.getChildFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(androidx.fragment.app.FragmentManager fm, androidx.fragment.app.Fragment f, android.content.Context c) {
                opened.add(f.getClass());
            }
        }, false);
        tap(page.requireView(), R.id.answer_button);
        // with no question from the server it hands on to the red-packet loading dialog at once
        assertTrue(opened.contains(AnswerQuestionDialog.class));
    }

    @Test
    public void sharkTabAndScreenOpenAPacket() {
        main = MainStart.launch();
        tap(main.getWindow().getDecorView(), R.id.tab_shark);
        // before counts the dialogs already present, so the assertion below needs a new result
        // dialog rather than any result dialog.
        int before = resultDialogs(main);
        tap(MainStart.page(main, 2, SharkFragment.class).requireView(), R.id.shark_view);
        MainStart.packetLoads();
        assertTrue(resultDialogs(main) > before);

        // The shark screen is built on its own, and the same SharkFragment flow must show a result
        // dialog on that screen's manager.
        CNDCGJSharkActivity screen = Robolectric.buildActivity(CNDCGJSharkActivity.class).setup().get();
        idle();
        SharkFragment game = shown(screen.getSupportFragmentManager(), SharkFragment.class);
        tap(game.requireView(), R.id.shark_view);
        MainStart.packetLoads();
        assertNotNull(shown(screen.getSupportFragmentManager(), CommonRedPacketResultDialog.class));
    }

    /**
     * Only fragments held directly by the activity's manager are counted, not those inside child
     * managers.
     */
    private static int resultDialogs(MainActivity main) {
        int n = 0;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonRedPacketResultDialog) n++;
        }
        return n;
    }
}
