/*
 * Builds the overlay guide activity through setup, checks it is still open, then pauses it and
 * expects it to be finishing, so pausing alone is enough to close the guide once the user leaves.
 */
package com.pelvivel.superpower.ui.notify;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HWNotificationOpenActivityTest {

    @Test
    public void leavingTheOverlayGuideClosesIt() {
        ActivityController<HWNotificationOpenActivity> c = Robolectric.buildActivity(HWNotificationOpenActivity.class).setup();
        assertFalse(c.get().isFinishing());
        c.pause();
        assertTrue(c.get().isFinishing());
    }
}
