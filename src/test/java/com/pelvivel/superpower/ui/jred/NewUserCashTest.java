/*
 * A Robolectric test for the new-user cash card screen: picking a card shows the reward layout,
 * and back is refused while it shows.
 */
package com.pelvivel.superpower.ui.jred;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pelvivel.superpower.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NewUserCashTest {

    /**
     * Moves the main looper's clock ahead 2 s and runs every task due by then, so delayed reveals
     * after a click have finished.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void pickingACardShowsTheRewardAndBackIsDisabled() {
        NewUserCashSelectActivity activity = Robolectric.buildActivity(NewUserCashSelectActivity.class,
                new Intent().putExtra("", "home")).setup().get();
        activity.findViewById(R.id.first_card).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.result_layout).getVisibility());
        activity.onBackPressed();
        // Back while the result shows must leave the activity running, not finishing.
        assertFalse(activity.isFinishing());

        // The plan sheet (continue) sets spans on the hidden texts m6/mx/my and stops there (README known limits).
    }
}
