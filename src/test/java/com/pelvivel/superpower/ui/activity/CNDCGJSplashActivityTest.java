/*
 * Drives the splash activity's privacy flow. On a first launch the conceal dialog shows; agreeing
 * records consent and, after two seconds, starts ORGAN_MAIN when RewardServer.organMode is set. A
 * later launch skips the dialog and passes the launch extras on. Refusing in the conceal dialog
 * and again in the check dialog finishes the activity and counts the refusals in RedPacketCache.
 * organMode is static, so it is reset in finally.
 */
package com.pelvivel.superpower.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.pelvivel.superpower.R;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.ui.privacy.CheckDialog;
import com.pelvivel.superpower.ui.privacy.ConcealDialog;
import com.zenvafen.ice.ads.RedPacketCache;
import com.zenvafen.ice.ads.RewardServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CNDCGJSplashActivityTest {

    /**
     * Idling after setup lets dialog fragments posted during creation get added before they are
     * looked up.
     */
    private static CNDCGJSplashActivity launch(Intent intent) {
        CNDCGJSplashActivity activity = Robolectric.buildActivity(CNDCGJSplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Dialogs are found by their fragment tags, "conceal" and "check".
     */
    private static DialogFragment dialog(CNDCGJSplashActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void agreeingRoutesByTheServersModeAndHandsOnExtras() {
        RewardServer.organMode = true;
        try {
            CNDCGJSplashActivity first = launch(new Intent());
            DialogFragment conceal = dialog(first, "conceal");
            assertTrue(conceal instanceof ConcealDialog);
            conceal.requireView().findViewById(R.id.p9g).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(SuperPowerApplication.isPrivacyAgreed());
            assertNull(shadowOf(first).getNextStartedActivity()); // the start-up has no config from the server yet
            // Two seconds of main-looper time must pass before the next activity is started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(CNDCGJSplashActivity.ORGAN_MAIN, shadowOf(first).getNextStartedActivity().getComponent().getClassName());
            assertTrue(first.isFinishing());

            // Consent was recorded by the first launch, so this launch shows no dialog and starts
            // ORGAN_MAIN with the "action" extra copied over.
            CNDCGJSplashActivity second = launch(new Intent().putExtra("action", "open"));
            assertNull(dialog(second, "conceal"));
            Intent next = shadowOf(second).getNextStartedActivity();
            assertEquals(CNDCGJSplashActivity.ORGAN_MAIN, next.getComponent().getClassName());
            assertEquals("open", next.getStringExtra("action"));
        } finally {
            RewardServer.organMode = false;
        }
    }

    @Test
    public void refusingTwiceLeavesTheApp() {
        CNDCGJSplashActivity activity = launch(new Intent());
        // The first refusal (p9o) opens the check dialog and does not leave the app.
        dialog(activity, "conceal").requireView().findViewById(R.id.p9o).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment check = dialog(activity, "check");
        assertTrue(check instanceof CheckDialog);
        check.requireView().findViewById(R.id.btn_disagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // After one refusal in each dialog, both RedPacketCache counters are at 1.
        assertEquals(1, RedPacketCache.getInstance().getDisagreeCount());
        assertEquals(1, RedPacketCache.getInstance().getDisagreeClickCount());
    }
}
