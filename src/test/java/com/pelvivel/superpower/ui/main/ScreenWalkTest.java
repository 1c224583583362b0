/*
 * The test walks the way into the app by touch: splash and its dialog, main screen, red packet,
 * tabs, login screen, large red packet and then the cash screen. touch checks a window with check,
 * presses a control at its centre with press, and then presses away overlays added to the content
 * view. check adds system-bar insets to full-width windows and asserts that each control found by
 * controls has a size, lies inside the bars and is hit first at its centre according to hit.
 * dialog finds the last showing dialog window, and opened builds the activity a touch started and
 * checks it the same way.
 */
package com.pelvivel.superpower.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvivel.superpower.R;
import com.pelvivel.superpower.ui.WXLoginActivity;
import com.pelvivel.superpower.ui.activity.CNDCGJMainActivity;
import com.pelvivel.superpower.ui.activity.CNDCGJSplashActivity;
import com.pelvivel.superpower.ui.jred.NewUserCashSelectActivity;
import com.pelvivel.superpower.ui.main.fragment.HomeFragment;
import com.pelvivel.superpower.ui.main.fragment.UserCenterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The way in by touch on a phone of 360 by 740 dp: privacy dialog, home, its red packet, the tabs, the login screen and
 * the new-user cash screen. On each screen every control that shows has a size, lies on the screen and takes a touch
 * at its centre; a text that code fills with a hidden (empty) word is left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    @Test
    public void everyControlOnTheWayInShowsAndTakesATouch() {
        MainStart.device();

        CNDCGJSplashActivity splash = Robolectric.buildActivity(CNDCGJSplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        MainStart.idle();
        // After the dialog touch, 2000 ms of clock pass before the splash's next started activity
        // is used to build the main screen.
        touch(dialog(splash.getSupportFragmentManager()), R.id.p9g);
        MainStart.later(2000);
        MainActivity main = Robolectric.buildActivity(CNDCGJMainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        MainStart.idle();
        // The started-activity queue is cleared, so opened later reads only what the touches below
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        View screen = main.getWindow().getDecorView();

        touch(screen, R.id.red_packet_float);
        touch(dialog(main.getSupportFragmentManager()), R.id.close_button);
        for (int tab : new int[]{R.id.tab_question, R.id.tab_shark, R.id.tab_me}) {
            touch(screen, tab);
        }
        // The View overload is used because withdraw_button lives in the fragment's view, not
        // under a screen id lookup.
        touch(screen, MainStart.page(main, 3, UserCenterFragment.class).requireView().findViewById(R.id.withdraw_button));
        assertEquals(WXLoginActivity.class.getName(), opened(R.id.tv_agreement).getClass().getName());
        touch(screen, R.id.tab_home);
        touch(screen, R.id.large_red_packet_layout);
        // The large red packet dialog belongs to HomeFragment's child manager, not to the
        // activity's manager.
        View large = dialog(MainStart.page(main, 0, HomeFragment.class).getChildFragmentManager());
        check(large);
        ((ImageView) large.findViewById(R.id.lottie_view)).getDrawable().setVisible(true, false); // README known limits
        // After 5000 ms the next started activity must be NewUserCashSelectActivity holding
        // open_button.
        MainStart.later(5000);
        assertEquals(NewUserCashSelectActivity.class.getName(), opened(R.id.open_button).getClass().getName());
    }

    /** Checks the window, then touches the control at its centre, and closes the interstitial ad that a tab opens. */
    private static void touch(View window, int id) {
        touch(window, window.findViewById(id));
    }

    private static void touch(View window, View control) {
        check(window);
        press(window, control);
        ViewGroup content = window.findViewById(android.R.id.content);
        // The last child is the topmost overlay, and it is pressed until only the page remains;
        // the null check covers a window without that content id.
        while (content != null && content.getChildCount() > 1) {
            press(window, content.getChildAt(content.getChildCount() - 1));
        }
    }

    private static void press(View window, View control) {
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // The centre is worked out in window coordinates; a control at (100, 200) of 80 by 40 px
        // is pressed at (140, 220).
        float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // DOWN and UP land at the same point 50 ms apart, which makes a tap; the 500 ms that
        // follow let click handlers and posted work run.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        MainStart.later(500);
    }

    /**
     * Fails on a control that is 0 px, off the screen or under a system bar (once scrolled to), or under another view
     * where a touch lands. A screen gets the phone's status and navigation bars, which the host does not model.
     */
    private static void check(View window) {
        // By default the whole window height counts as usable, for windows without bars.
        int top = 0, bottom = window.getHeight();
        float dp = window.getResources().getDisplayMetrics().density;
        // Only a window as wide as the display gets bars. At xhdpi dp is 2, so the status bar is
        // 48 px and the navigation bar takes 96 px off the bottom.
        if (window.getWidth() == window.getResources().getDisplayMetrics().widthPixels) {
            top = Math.round(24 * dp);
            bottom -= Math.round(48 * dp);
            window.dispatchApplyWindowInsets(new WindowInsets.Builder()
                    .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, top, 0, 0))
                    .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, window.getHeight() - bottom)).build());
            // requestLayout and idle lay the views out again with the insets before any control is
            // measured.
            window.requestLayout();
            MainStart.idle();
        }
        for (View control : controls(window, new ArrayList<>())) {
            // The entry name labels the failure messages; it needs a resource id, which controls
            // guarantees by skipping NO_ID views.
            String name = control.getResources().getResourceEntryName(control.getId());
            // With immediate set to true, the scrolling parents bring the control onto the screen
            // before its position is read.
            control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
            assertTrue(name + " is 0 px", control.getWidth() > 0 && control.getHeight() > 0);
            int[] at = new int[2];
            control.getLocationInWindow(at);
            int x = at[0] + control.getWidth() / 2, y = at[1] + control.getHeight() / 2;
            assertTrue(name + " is off the screen or under a bar", at[0] >= 0 && at[1] >= top
                    && at[0] + control.getWidth() <= window.getWidth() && at[1] + control.getHeight() <= bottom);
            // From the view hit at the centre, the loop climbs through its parents; reaching the
            // control, or a child of it, counts as a pass, and reaching the root without it means
            // something else covers it.
            View hit = hit(window, x, y);
            while (hit != null && hit != control) hit = hit.getParent() instanceof View ? (View) hit.getParent() : null;
            assertNotNull(name + " is covered", hit);
        }
    }

    private static List<View> controls(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        // An empty TextView without a background has nothing to see, so it is not collected even
        // when clickable.
        boolean hiddenWord = view instanceof TextView && ((TextView) view).length() == 0 && view.getBackground() == null;
        if (view.isClickable() && view.getId() != View.NO_ID && !hiddenWord) out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Pages of a ViewPager2 other than the current one sit at a non-zero left in its
                // inner RecyclerView, so they are skipped.
                boolean otherPage = group instanceof RecyclerView && group.getParent() instanceof ViewPager2 && child.getLeft() != 0;
                if (!otherPage) controls(child, out);
            }
        }
        return out;
    }

    /** The view that takes a touch at (x, y): the topmost clickable one there. */
    private static View hit(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Bounds are half-open in window coordinates, so x equal to the right edge misses.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            // Children are tried from last to first, in reverse drawing order, so a view drawn on
            // top wins.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = hit(((ViewGroup) view).getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        // A non-clickable view with no clickable child returns null, and the parent's loop then
        // tries the siblings below it.
        return view.isClickable() ? view : null;
    }

    /** The window of the dialog that the manager shows last. */
    private static View dialog(FragmentManager manager) {
        View window = null;
        for (Fragment f : manager.getFragments()) {
            // When more than one dialog is showing, the last showing one in the manager's list
            // wins.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                window = ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        assertNotNull(window);
        return window;
    }

    /** The activity that the last touch opened, started and checked (it holds the given view). */
    private static Activity opened(int id) {
        // getNextStartedActivity takes the next intent from the application's queue, so it is the
        // one the last touch started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity;
        try {
            // The class named in the intent is built and set up with that intent; a name that does
            // not resolve fails the test as an AssertionError.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // The new activity gets 500 ms to settle before its window is checked.
        MainStart.later(500);
        check(activity.getWindow().getDecorView());
        assertNotNull(activity.findViewById(id));
        return activity;
    }
}
