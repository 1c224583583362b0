/*
 * Robolectric tests for two screens. The widget guide activity is checked for a visible guide
 * panel, a red-packet button that opens the loading dialog, and a back button that finishes it.
 * The empty-wallpaper activity, with permissions granted, starts the live-wallpaper chooser,
 * finishes itself, and leaves its launch counted and its eligibility turned off. Each activity is
 * built through setup(), so onCreate, onStart and onResume have all run before any view or state
 * is read.
 */
package com.pelvivel.superpower.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelvivel.superpower.R;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.ui.EmptyWallpaperActivity;
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog;
import com.zenvafen.ice.ads.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuideScreensTest {

    @Test
    public void widgetGuideShowsTheStepsAndOpensARedPacket() {
        WFBHWidgetGuideActivity activity = Robolectric.buildActivity(WFBHWidgetGuideActivity.class,
                new Intent().putExtra("", "profile")).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_guide).getVisibility());
        // Collects the class of every fragment attached from here on, so the dialog is counted
        // even if it is gone again by the time the assertions run.
        List<Class<?>> opened = new ArrayList<>();
        // The false flag limits the callbacks to this manager's own fragments, not the child
        // fragments nested inside them.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                opened.add(f.getClass());
            }
        }, false);
        activity.findViewById(R.id.btn_red_packet).performClick();
        // Showing a dialog commits a fragment transaction that runs on the main looper, so the
        // looper is drained before the attached classes are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(opened.contains(CommonRedPacketLoadingDialog.class));
        activity.findViewById(R.id.btn_back).performClick();
        // isFinishing turns true as soon as finish() is called, so no further looper work is
        // needed for this check.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wallpaperScreenWithThePermissionOpensTheChooserAndCountsIt() {
        // The permissions it asks for are hidden (empty names): asking for them throws, so they are held here.
        shadowOf(SuperPowerApplication.getInstance()).grantPermissions("");
        WFBHEmptyWPAcitity activity = Robolectric.buildActivity(WFBHEmptyWPAcitity.class).setup().get();
        // getNextStartedActivity takes the oldest intent the shadow recorded, so this is the first
        // activity the screen started during setup.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, chooser.getAction());
        assertTrue(activity.isFinishing());
        // The count read back through AppSettings is expected to be exactly 1 after the single
        // launch in this test.
        assertEquals(1, AppSettings.getBufferSize());
        // Once the screen has run, it no longer reports itself as eligible to be shown.
        assertFalse(EmptyWallpaperActivity.isEligibleToShow());
    }
}
