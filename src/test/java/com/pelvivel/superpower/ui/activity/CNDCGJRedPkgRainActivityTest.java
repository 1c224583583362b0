/*
 * Runs the red-packet rain activity and taps its TranslateSurfaceView directly. A tap beside a
 * packet leaves the count text at "0". A tap inside the packet raises the count to "1" and moves
 * that packet's y to the view's height.
 */
package com.pelvivel.superpower.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.pelvivel.superpower.R;
import com.pelvivel.superpower.ui.redpkgrain.TranslateSurfaceView;
import com.zenvafen.ice.ads.TranslateItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CNDCGJRedPkgRainActivityTest {

    /**
     * Only ACTION_DOWN is sent, so a catch must register on the down event alone.
     */
    private static boolean tap(TranslateSurfaceView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void tappedPacketIsCaughtAndCounted() {
        ActivityController<CNDCGJRedPkgRainActivity> controller = Robolectric.buildActivity(CNDCGJRedPkgRainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        CNDCGJRedPkgRainActivity activity = controller.get();
        TranslateSurfaceView rain = activity.findViewById(R.id.rain_view);
        TextView count = activity.findViewById(R.id.count_text);
        assertEquals(30, rain.items.size());
        assertEquals("0", count.getText().toString());

        TranslateItem item = rain.items.get(0);
        item.x = 10;
        item.y = 20;
        // The miss lands 5 pixels past the packet's right edge: x = 10 + itemWidth + 5.
        float missX = item.x + rain.itemWidth + 5;
        // Every other packet is moved far above the view so neither tap can hit it.
        for (TranslateItem other : rain.items.subList(1, rain.items.size())) {
            other.y = -1000;
        }
        tap(rain, missX, 25);
        assertEquals("0", count.getText().toString());

        // (15,25) lies 5 pixels right of and 5 below the packet's top-left corner at (10,20).
        tap(rain, 15, 25);
        assertEquals("1", count.getText().toString());
        assertEquals(rain.viewHeight, item.y, 0f);
        controller.destroy();
    }
}
