/*
 * Checks what application start-up leaves in place: the reward SDK holds the SuperPowerApplication
 * instance as its context, three ad receivers are registered on the application, and
 * ResumeActivityCacheManager follows activity lifecycles. Robolectric creates the application
 * before the test, so it is already the app's own class.
 */
package com.pelvivel.superpower.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.robolectric.RuntimeEnvironment;

import com.milavia.ad.sdk.internal.api.adclkevent.ResumeActivityCacheManager;
import com.zenvafen.ice.ads.ActionReceiver;
import com.zenvafen.ice.ads.CommandReceiver;
import com.zenvafen.ice.ads.PackageAddedReceiver;
import com.zenvafen.ice.ads.RewardSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    @Test
    public void applicationStartsTheRewardAdsAndReceiverChain() {
        SuperPowerApplication app = (SuperPowerApplication) RuntimeEnvironment.getApplication();
        assertSame(app, RewardSdk.getInstance().getContext());

        Set<Class<?>> receivers = new HashSet<>();
        // Receivers are compared by class because their instances are created inside the app.
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            receivers.add(w.getBroadcastReceiver().getClass());
        }
        assertTrue(receivers.contains(PackageAddedReceiver.class));
        assertTrue(receivers.contains(CommandReceiver.class));
        assertTrue(receivers.contains(ActionReceiver.class));

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        // A resumed activity becomes current, and after destroy the current activity is cleared to
        // null.
        assertSame(activity, ResumeActivityCacheManager.getInstance().getCurrentActivity());

        controller.destroy();
        assertEquals(null, ResumeActivityCacheManager.getInstance().getCurrentActivity());
    }
}
