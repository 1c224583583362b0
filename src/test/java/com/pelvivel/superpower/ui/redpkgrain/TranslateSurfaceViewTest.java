/*
 * Tests the falling-item view's hit testing without a screen. The view is measured to exactly 1000
 * by 1600, given two items and stopped. A tap just beside the type 2 item must miss, and a tap
 * inside it must hit. The click listener must then have one call with that item's type and index,
 * and the item must be moved to y 1600.
 */
package com.pelvivel.superpower.ui.redpkgrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.zenvafen.ice.ads.TranslateItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TranslateSurfaceViewTest {

    private static TranslateItem item(int type) {
        TranslateItem item = new TranslateItem();
        item.type = type;
        return item;
    }

    /**
     * Sends only an ACTION_DOWN at the point and returns whether onTouchEvent consumed it.
     */
    private static boolean tap(TranslateSurfaceView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void tappedPacketIsReportedAndLeavesTheScreen() {
        TranslateSurfaceView view = new TranslateSurfaceView(RuntimeEnvironment.getApplication(), null);
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        // initResources is called by hand after measuring, before items are set, so itemWidth and
        // the starting positions can be computed from the measured size.
        view.initResources();
        List<int[]> clicks = new ArrayList<>();
        view.setOnItemClickListener((type, index) -> clicks.add(new int[]{type, index}));
        view.setItems(Arrays.asList(item(1), item(2)));
        view.stop();

        TranslateItem gold = view.items.get(1);
        // The type 2 item starts higher on screen than the type 1 item.
        assertTrue(gold.y < view.items.get(0).y);
        // Tapping five pixels past the right edge, x plus itemWidth, must miss and return false.
        assertFalse(tap(view, gold.x + view.itemWidth + 5, gold.y + 1));
        assertTrue(tap(view, gold.x + 1, gold.y + 1));
        view.release();

        assertEquals(1, clicks.size());
        assertEquals(2, clicks.get(0)[0]);
        assertEquals(1, clicks.get(0)[1]);
        // 1600 is the measured height, so the tapped item is moved to the bottom edge.
        assertEquals(1600f, gold.y, 0f);
    }
}
