/*
 * Robolectric tests drive MainActivity through the helpers in MainStart: tabs are tapped, back is
 * pressed, app-wide EventBus events are posted and the looper clock is moved with idle and later.
 * The assertions then read the activity's views and fragments. start builds a fresh activity
 * before every test and reads its ViewPager2 once, so each test works on that instance. The tests
 * cover tab switching, interstitial overlays that queue up, the two-press exit, events that switch
 * home, open the packet or log out, first-run coin seeding with its notification channel, and the
 * Lottie overlay's end callback.
 */
package com.pelvivel.superpower.ui.main;

import static com.pelvivel.superpower.ui.main.MainStart.idle;
import static com.pelvivel.superpower.ui.main.MainStart.later;
import static com.pelvivel.superpower.ui.main.MainStart.shown;
import static com.pelvivel.superpower.ui.main.MainStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.pelvivel.superpower.R;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketOpenDialog;
import com.pelvivel.superpower.ui.main.fragment.HomeFragment;
import com.zenvafen.ice.ads.ExitLoginEvent;
import com.zenvafen.ice.ads.RedPacketCache;
import com.zenvafen.ice.ads.SwitchHomeEvent;
import com.zenvafen.ice.ads.SwitchHomeWithRewardEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** MainActivity, reached from the launcher outside tool mode. */
@RunWith(RobolectricTestRunner.class)
public class MainUiTest {
    private MainActivity main;
    private ViewPager2 pager;

    @Before
    public void start() {
        // launch runs before pager is read, because the pager belongs to this activity instance
        // and every assertion on pager relies on that.
        main = MainStart.launch();
        pager = main.findViewById(R.id.view_pager);
    }

    @Test
    public void startShowsTheHomePage() {
        // page looks up the fragment that sits at pager position 0, and the test expects it to be
        // resumed at start.
        assertTrue(MainStart.page(main, 0, HomeFragment.class).isResumed());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.tab_home)).isChecked());
    }

    @Test
    public void tabTapShowsItsPageOnly() {
        // The tap goes to the decor view so it passes through the real view tree; the shark tab is
        // position 2 and the me tab is position 3. Swiping stays off while the shark page shows,
        // and the third-tab flag clears again when another tab is chosen.
        tap(main.getWindow().getDecorView(), R.id.tab_shark);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.tab_shark)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.tab_home)).isChecked());
        assertTrue(SuperPowerApplication.isThirdTabSelected());
        assertFalse(pager.isUserInputEnabled());
        tap(main.getWindow().getDecorView(), R.id.tab_me);
        assertEquals(3, pager.getCurrentItem());
        assertFalse(SuperPowerApplication.isThirdTabSelected());
    }

    /** Z4: two tab switches at once ask for two interstitials; the second plays when the first closes. */
    @Test
    public void adsAskedForAtOncePlayOneAfterTheOther() {
        // pageViews counts content's children before any ad shows, so that ad overlays can be
        // counted as extra children.
        ViewGroup content = main.findViewById(android.R.id.content);
        int pageViews = content.getChildCount();
        tap(main.getWindow().getDecorView(), R.id.tab_shark);
        tap(main.getWindow().getDecorView(), R.id.tab_me);
        // Two tab switches add only one overlay, so the second interstitial waits instead of
        // stacking on the first.
        assertEquals(pageViews + 1, content.getChildCount());
        View first = content.getChildAt(pageViews);
        // Clicking the overlay closes it, but the count stays the same and the child is a new
        // view, so the queued ad took its place.
        first.performClick();
        assertEquals(pageViews + 1, content.getChildCount());
        assertNotSame(first, content.getChildAt(pageViews));
        // Closing the second overlay brings the count back to pageViews, which means nothing is
        // left waiting.
        content.getChildAt(pageViews).performClick();
        assertEquals(pageViews, content.getChildCount());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        // The first press only shows a toast and the second press finishes the activity, because
        // no clock time passes between the two.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertNotNull(ShadowToast.getLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void appWideEventsSwitchHomeOpenThePacketAndLogOut() {
        // The test leaves page 0 first, so the SwitchHomeEvent visibly moves the pager back to 0.
        tap(main.getWindow().getDecorView(), R.id.tab_question);
        EventBus.getDefault().post(new SwitchHomeEvent());
        // idle runs the main looper so the posted event is handled before the assertions.
        idle();
        assertEquals(0, pager.getCurrentItem());

        // The tip shows at once and the dialog is still absent; after 2000 ms the tip is gone and
        // CommonRedPacketOpenDialog is shown.
        EventBus.getDefault().post(new SwitchHomeWithRewardEvent());
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tip_view).getVisibility());
        assertNull(shown(main.getSupportFragmentManager(), CommonRedPacketOpenDialog.class));
        later(2000);
        assertEquals(View.GONE, main.findViewById(R.id.tip_view).getVisibility());
        assertNotNull(shown(main.getSupportFragmentManager(), CommonRedPacketOpenDialog.class));

        EventBus.getDefault().post(new ExitLoginEvent());
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void firstRunSeedsCoinsAndCreatesTheSilentChannel() {
        // Seeding on first run puts the coin count in the range 100 inclusive to 500 exclusive.
        long coins = RedPacketCache.getInstance().getCoinCount();
        assertTrue(coins >= 100 && coins < 500);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The clock moves 300 ms before the channel is read, so the check also covers a channel
        // made on a delayed post.
        later(300);
        assertNotNull(manager.getNotificationChannel(""));
        // The channel has no sound and high importance, which is what the test name calls silent.
        assertNull(manager.getNotificationChannel("").getSound());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("").getImportance());
    }

    @Test
    public void lottieOverlayShowsAndHidesOnceAtTheEnd() {
        LottieAnimationView view = main.findViewById(R.id.lottie_view);
        // The composition is loaded synchronously from a raw resource, so the view has a
        // LottieDrawable that endAnimation can act on.
        view.setComposition(LottieCompositionFactory.fromRawResSync(main, R.raw.lottie_placeholder).getValue());
        // A one-element array lets the lambdas below change the count.
        int[] ends = {0};
        // The four leading arguments are null, so the only thing this play registers is the end
        // callback.
        main.playLottieAnimation(null, null, null, null, () -> { ends[0]++; return null; });
        View container = main.findViewById(R.id.lottie_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        LottieDrawable drawable = (LottieDrawable) view.getDrawable();
        // endAnimation runs twice, yet the count ends at 1, so the callback fires once however
        // often the animation ends.
        drawable.endAnimation();
        drawable.endAnimation();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(1, ends[0]);

        // a second play ends with its own end callback only
        main.playLottieAnimation(null, null, null, null, () -> { ends[0] += 10; return null; });
        drawable.endAnimation();
        // 1 from the first play plus 10 from the second gives 11; had the first callback still
        // been attached, the count would be 12.
        assertEquals(11, ends[0]);
    }
}
